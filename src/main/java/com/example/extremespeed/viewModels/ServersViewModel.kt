/*
 * Loads server lists and updates per-user server flags through MainRepository, with each
 * repository call run on Dispatchers.IO. Results reach the UI through LiveData: each fetch
 * replaces serverList wholesale, and the flag reset returns its own LiveData that turns true when
 * the work ends.
 */
package com.example.extremespeed.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ServersViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val sessionManager: SessionManager
) : ViewModel() {
    val serverList = MutableLiveData<List<IpBundle>>(arrayListOf())
    val favserverList = MutableLiveData<List<IpBundle>>(arrayListOf())
    fun getAllServerList(name: String, protocolType: Int, openProtocolType: Int) {
        viewModelScope.launch {
            // postValue is needed because this runs off the main thread, and the posted list
            // replaces the previous one instead of merging with it.
            CoroutineScope(Dispatchers.IO).launch {
                serverList.postValue(
                    mainRepository.getAllServerList(name, protocolType, openProtocolType),
                )
            }
        }
    }

    fun updateallpoptofalse(name: String): LiveData<Boolean> {
        // Starts at false so observers can tell pending from done, and each call gets a fresh
        // LiveData so a caller sees only its own reset.
        val liveData = MutableLiveData<Boolean>(false)
        viewModelScope.launch {
            val job = CoroutineScope(Dispatchers.IO).launch {
                mainRepository.updateAllToFalseForUser(name)
            }
            // The completion handler fires whether the job finished normally, threw or was
            // cancelled, so true means the job ended, not that it succeeded.
            job.invokeOnCompletion {
                liveData.postValue(true) // Signal completion when job is done
            }
        }
        return liveData
    }

    fun updateisconnected(ipId: Int, isconnected: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            mainRepository.updateisconnected(ipId, isconnected)
        }
    }

}
