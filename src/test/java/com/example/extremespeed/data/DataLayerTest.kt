/*
 * Checks the DAO queries behind MainRepository on the MainDatabase DatabaseModule builds. It also
 * checks that SessionManager values survive into a fresh instance over the same SharedPreferences.
 * Before each test, setUp fills the IpBundle table with six servers for two users and three types;
 * tearDown closes the database. The Retrofit service is built only because MainRepository's
 * constructor takes it.
 */
package com.example.extremespeed.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.data.db.MainDatabase
import com.example.extremespeed.di.DaosModule
import com.example.extremespeed.di.DatabaseModule
import com.example.extremespeed.di.NetworkModule
import com.example.extremespeed.sessionmanager.SessionManagerModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The DAO queries the jobs use, through MainRepository over the MainDatabase that DatabaseModule
 * builds, and SessionManager's stored values as SessionManagerModule provides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var db: MainDatabase
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        db = DatabaseModule.providesDatabase(context)
        repository = MainRepository(
            NetworkModule.retrofitNetwork(), DaosModule.providesPurchasePackagesDao(db),
            DaosModule.providesIpBundleDao(db), DaosModule.providesFavDao(db), DaosModule.providesLoggeduserDao(db)
        )
        runBlocking {
            // Six rows: ann owns ipIds 1, 2, 3, 5 and 6 with types 5, 1, 4, 5 and 5, and ben owns
            // ipId 4 with type 5.
            repository.insertIpBundleIntoDb(listOf(
                server(1, "ann", 5, "US"), server(2, "ann", 1, "DE"), server(3, "ann", 4, "FR"),
                server(4, "ben", 5, "JP"), server(5, "ann", 5, "GB"), server(6, "ann", 5, "CA")
            ))
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * ipName joins the country code and the ipId, e.g. GB-5.
     */
    private fun server(ipId: Int, user: String, type: Int, country: String) =
        IpBundle(ipId = ipId, username = user, type = type, countryCode = country, ipName = "$country-$ipId")

    @Test
    fun serverListIsTheUsersRowsOfEitherType() {
        // Asked for ann with types 5 and 1, it returns ipIds 1, 2, 5 and 6, leaving out ann's type
        // 4 row (ipId 3) and ben's row.
        val list = runBlocking { repository.getAllServerList("ann", 5, 1) }
        assertEquals(listOf(1, 2, 5, 6), list.map { it.ipId }.sorted())
        assertEquals("GB-5", list.first { it.ipId == 5 }.ipName)
    }

    @Test
    fun serverByIpIdPrefersThatIpIdThenAType5Server() = runBlocking(Dispatchers.IO) {
        // ipId 3 exists, so that row comes back; 99 does not, so a type 5 row is returned in its
        // place.
        assertEquals(3, repository.getIndividualServerByIpId(3)!!.ipId)
        assertEquals(5, repository.getIndividualServerByIpId(99)!!.type)
    }

    @Test
    fun recentServersAreTheLatestSelectedType5OnesNewestFirst() {
        val recent = runBlocking {
            // ipId 2 is newest (500) but of type 1, so it is left out; the type 5 rows come newest
            // first, whoever owns them: 6 (400), 4 (300), 5 (200), with 1 (100) past the three
            // returned.
            mapOf(1 to 100L, 4 to 300L, 5 to 200L, 6 to 400L, 2 to 500L).forEach { (ipId, time) ->
                repository.updateLastConnectedTime(ipId, time)
            }
            repository.getRecentSelectedTop2Servers()
        }
        assertEquals(listOf(6 to 400L, 4 to 300L, 5 to 200L), recent.map { it.ipId to it.lastSelectedTime })
    }

    @Test
    fun packagesUpsertUpdatesAKnownIdAndAddsNewOnes() {
        val plans = runBlocking {
            // The second insert replaces id 1's price 4.0 by 3.5, keeps id 2 and adds id 3; a
            // price never set reads 0.0.
            repository.insertAllPackages(listOf(PurchasePackage(1, name = "1 Month", price = 4.0), PurchasePackage(2, name = "1 Year")))
            repository.insertAllPackages(listOf(PurchasePackage(1, name = "1 Month", price = 3.5), PurchasePackage(3, name = "6 Months")))
            repository.getAllPackages()
        }
        assertEquals(listOf(1 to 3.5, 2 to 0.0, 3 to 0.0), plans.sortedBy { it.id }.map { it.id to it.price })
    }

    @Test
    fun loggedInUserIsReplacedUnderTheSameUsername() {
        val users = runBlocking {
            // Inserting ann again replaces her row under the same username, leaving two rows.
            repository.insertloggeduserDb(Loggedinuser("ann@example.org", "old"))
            repository.insertloggeduserDb(Loggedinuser("ben@example.org", "pw"))
            repository.insertloggeduserDb(Loggedinuser("ann@example.org", "new"))
            // The result holds both users, though ann's email is passed.
            repository.getallloggedinuser("ann@example.org")
        }
        assertEquals(setOf(Loggedinuser("ann@example.org", "new"), Loggedinuser("ben@example.org", "pw")), users.toSet())
    }

    @Test
    fun sessionValuesAreReadBackFromTheSharedPreferences() {
        val prefs = SessionManagerModule.provideSharedPreferences(context)
        val first = SessionManagerModule.provideSessionManager(prefs)
        // A fresh SessionManager starts with protocol type 4, named Shadowshock.
        assertEquals(4 to "Shadowshock", first.protocoltype to first.currentlySelectedProtocol)
        first.username = "ann@example.org"
        first.setIsUserLoggedIn(true)
        first.setallpnconnected(true)
        first.resetToken = "t0k"
        // Setting resetToken to null reads back as an empty string, as asserted below.
        first.resetToken = null
        first.isAutomaticSelected = true
        first.setFreeMin(30L)

        // A second instance over the same preferences must read each value back, so they are kept
        // in SharedPreferences, not only in memory.
        val again = SessionManagerModule.provideSessionManager(prefs)
        assertEquals("ann@example.org", again.username)
        assertEquals(true to true, again.isUserLoggedIn to again.allpnconnected)
        assertEquals("", again.resetToken)
        assertEquals(true to 30L, again.isAutomaticSelected to again.getFreeMin())
    }
}
