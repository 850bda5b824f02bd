/*
 * Declares the Hilt component tree as nested types. SingletonC is the root, with ActivityRetainedC
 * and ServiceC below it, then ActivityC and ViewModelC under the retained component, then
 * FragmentC and ViewC under the activity, and ViewWithFragmentC under the fragment. A parent
 * reaches each child through a builder module that names the child as a subcomponent and binds its
 * Builder to Hilt's generic builder type. The interfaces each component implements set which
 * classes it can inject and which entry points Hilt's component managers use to fetch child
 * builders.
 */
package com.example.extremespeed;

import com.example.extremespeed.di.DaosModule;
import com.example.extremespeed.di.DatabaseModule;
import com.example.extremespeed.di.NetworkModule;
import com.example.extremespeed.services.CountdownTimerService_GeneratedInjector;
import com.example.extremespeed.sessionmanager.SessionManagerModule;
import com.example.extremespeed.ui.home.HomeFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.ForgetPasswordverifyFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.ForgetpasswordFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.LoginFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.ResetpaswordFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.SignupdoneFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.SignupverificationFragment_GeneratedInjector;
import com.example.extremespeed.ui.loginandsignup.SignypFragment_GeneratedInjector;
import com.example.extremespeed.ui.server.ServerListFragment_GeneratedInjector;
import com.example.extremespeed.ui.settings.DeviceListragment_GeneratedInjector;
import com.example.extremespeed.ui.settings.MenuFragment_GeneratedInjector;
import com.example.extremespeed.ui.settings.PaymentWVFragment_GeneratedInjector;
import com.example.extremespeed.ui.settings.PlanFragment_GeneratedInjector;
import com.example.extremespeed.ui.settings.SupportFragment_GeneratedInjector;
import com.example.extremespeed.viewModels.LoginSignupViewModel_HiltModules;
import com.example.extremespeed.viewModels.MainViewModel_HiltModules;
import com.example.extremespeed.viewModels.ServersViewModel_HiltModules;
import com.example.extremespeed.viewModels.SettingsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Application_HiltComponents {
  // Private constructor: the class only serves as a namespace for the nested component types and
  // cannot be instantiated from outside.
  private Application_HiltComponents() {
  }

  // Listed in FragmentC's modules, so ViewWithFragmentC becomes a child of the fragment component.
  // @DisableInstallInCheck is needed because the module has no @InstallIn and is attached only by
  // being listed explicitly.
  @Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  // Listed in ActivityC, which makes FragmentC a child of the activity component so that fragment
  // bindings can see activity-scoped ones.
  @Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // Listed in ActivityC, so ViewC hangs directly under the activity component rather than under a
  // fragment, unlike ViewWithFragmentC.
  @Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // Listed in ActivityRetainedC, so each ViewModelC is a child of the retained component and sees
  // its bindings, not the activity's.
  @Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  // Listed in ActivityRetainedC, which puts ActivityC below the retained component.
  @Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // Listed in SingletonC, which makes ActivityRetainedC a direct child of the root.
  @Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // Listed in SingletonC, so services get their component straight from the root and not through
  // the activity chain.
  @Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  // Root component, scoped @Singleton. DaosModule, DatabaseModule, NetworkModule and
  // SessionManagerModule are installed here, so their bindings are visible to every descendant. Of
  // the builder modules, it lists only the ActivityRetainedC and ServiceC ones.
  // Application_GeneratedInjector lets this component inject the Application, and the builder
  // entry points let Hilt's managers request retained and service builders from it.
  @Component(
      modules = {
          ApplicationContextModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class,
          DaosModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          SessionManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  // Leaf component for views that carry a fragment context. It shares @ViewScoped with ViewC, but
  // the two are distinct components, each holding its own scoped instances.
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty because every builder method comes from ViewWithFragmentComponentBuilder; the builder
     * module exposes it under that type.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  // Fragment component, child of ActivityC. Each fragment injector interface it implements adds an
  // inject method for one fragment class, so a fragment must appear here to be field-injected.
  // FragmentEntryPoint supplies fragments with Hilt's view model factory, and the
  // ViewWithFragmentC builder entry point serves views created inside fragments.
  @Subcomponent(
      modules = Application_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements SplashFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ForgetPasswordverifyFragment_GeneratedInjector,
      ForgetpasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      ResetpaswordFragment_GeneratedInjector, SignupdoneFragment_GeneratedInjector,
      SignupverificationFragment_GeneratedInjector, SignypFragment_GeneratedInjector,
      ServerListFragment_GeneratedInjector, DeviceListragment_GeneratedInjector,
      MenuFragment_GeneratedInjector, PaymentWVFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector, SupportFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  // View component with no modules of its own, so it only sees bindings inherited from ActivityC.
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  // View-model component, child of ActivityRetainedC. Each view model's BindsModule is installed
  // here, while the matching KeyModule is listed in ActivityRetainedC, so every view model appears
  // in both lists. HiltViewModelFactory reaches this component through
  // ViewModelFactoriesEntryPoint.
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginSignupViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ServersViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  // Activity component, child of ActivityRetainedC. It implements MainActivity_GeneratedInjector
  // to inject MainActivity and lists the FragmentC and ViewC builder modules, making both of them
  // its children. Its entry points let component managers fetch fragment builders, view builders
  // and view model factories from it.
  @Subcomponent(
      modules = {
          Application_HiltComponents.FragmentCBuilderModule.class,
          Application_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  // Retained component, child of SingletonC and parent of ActivityC and ViewModelC. The
  // SavedStateHandle and lifecycle modules are installed here, together with the view-model
  // KeyModules.
  @Subcomponent(
      modules = {
          Application_HiltComponents.ActivityCBuilderModule.class,
          Application_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginSignupViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ServersViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // Service component, child of SingletonC. It implements CountdownTimerService_GeneratedInjector
  // to inject that service and installs no modules of its own.
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements CountdownTimerService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
