/*
 * Tests PolicySyncManager fetching policies from the PolicyProvider set up by
 * registerPolicyManager, storing them in DataStore, and the token that gates the next sync. Each
 * test serves policies as JSON, runs registerSca, then reopens the store on the same file so a
 * fresh repository can only see what was persisted. The token is read straight from shared
 * preferences, and ScaReceiver is driven with a clear-data intent.
 */
package app.policy

import android.app.Application
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import app.data.secure.PolicyRepository
import app.data.secure.PolicySyncManager
import app.data.secure.ScaResult
import app.data.secure.registerPolicyManager
import app.data.secure.SecureStorageSource
import app.di.PolicyMessage
import app.media.EventLogger
import com.google.gson.Gson
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.SingleSyncPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy
import com.samsung.android.app.moments.receiver.ScaReceiver
import com.samsung.android.scpm.policy.PolicyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferencesSerializer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicySyncTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var provider: PolicyProvider
    private lateinit var scope: CoroutineScope
    private lateinit var store: DataStore<PolicyMessage>

    @Before
    fun setUp() {
        // A provider is registered before each test, and serve() puts policies on it.
        provider = registerPolicyManager()
        openStore()
    }

    /**
     * cancelAndJoin waits until the store's scope has fully finished.
     */
    @After
    fun tearDown() = runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }

    private fun openStore() {
        scope = CoroutineScope(Dispatchers.IO + Job())
        store = DataStoreFactory.create(PreferencesSerializer(), scope = scope) { File(tmp.root, "prefs.pb") }
    }

    /** A fresh data store on the same file, so what is served must have been written and parsed. */
    private fun reopenStore() = runBlocking {
        // The old scope must be finished before a second DataStore opens the same file, because
        // DataStore allows only one active instance per file in a process.
        scope.coroutineContext[Job]!!.cancelAndJoin()
        openStore()
    }

    private fun newRepository(): PolicyRepository {
        // Each call wraps the current store, so it must come after reopenStore to read the
        // reloaded file.
        val prefs = SecureStorageSource(store)
        return PolicyRepository(prefs, EventLogger(prefs))
    }

    private fun newSyncManager(): PolicySyncManager {
        val prefs = SecureStorageSource(store)
        val logger = EventLogger(prefs)
        return PolicySyncManager(app, Dispatchers.IO, prefs, PolicyRepository(prefs, logger), logger)
    }

    private fun serve(filtering: FilteringPolicy, generation: GenerationPolicy, variation: VariationMessagePolicy) {
        // Each policy is served as its Gson JSON under its own key.
        provider.putPolicy("momentsfilteringpolicy-4de1", Gson().toJson(filtering))
        provider.putPolicy("momentsgenerationpolicy-39f6", Gson().toJson(generation))
        provider.putPolicy("momentsvariationmessagepolicy-e7d3", Gson().toJson(variation))
    }

    /**
     * Mode 0 is MODE_PRIVATE; the result is null when no token is stored.
     */
    private fun token() = app.getSharedPreferences("scpm.token.store", 0).getString("mj8u72u42d_token", null)

    @Test
    fun newerPoliciesAreFetchedStoredAndServedAfterReload() {
        val filtering = FilteringPolicy.default().copy(version = "991231.0", allowTag = listOf(",cake,"))
        val schedule = SyncPolicy(listOf(SingleSyncPolicy(20, 30, 27, 0, 2)))
        val generation = GenerationPolicy.default().copy(version = "991231.0", syncPolicy = schedule)
        val variation = VariationMessagePolicy.default().copy(version = "991231.0")
        serve(filtering, generation, variation)

        // registerSca fetches and stores the policies and leaves a token behind.
        runBlocking { newSyncManager().registerSca() }
        assertNotNull(token())

        reopenStore()
        val repository = newRepository()
        runBlocking {
            // The policies must equal the served ones after the JSON round trip and the reload.
            assertEquals(filtering, repository.getFilteringPolicy())
            assertEquals(schedule, repository.getSyncPolicy())
            assertEquals(variation, repository.getVariationMessagePolicy())
        }
    }

    @Test
    fun olderPolicyIsNotStoredWhileANewerOneInTheSameSyncIs() {
        val older = FilteringPolicy.default().copy(version = "200101.0", allowTag = listOf(",old,"))
        val newer = VariationMessagePolicy.default().copy(version = "991231.0")
        // Filtering and generation policies at version 200101.0 are turned away, while the
        // variation policy in the same sync is stored.
        serve(older, GenerationPolicy.default().copy(version = "200101.0"), newer)

        runBlocking { newSyncManager().registerSca() }

        reopenStore()
        val repository = newRepository()
        runBlocking {
            // A turned-away policy leaves the default in place.
            assertEquals(FilteringPolicy.default(), repository.getFilteringPolicy())
            assertEquals(SyncPolicy.default(), repository.getSyncPolicy())
            assertEquals(newer, repository.getVariationMessagePolicy())
        }
    }

    @Test
    fun secondSyncWithin24HoursIsNotReadyUntilClearDataClearsTheToken() = runBlocking {
        val manager = newSyncManager()
        // The first initialize succeeds; after a sync, the next one answers NOT_READY.
        assertEquals(ScaResult.SUCCESS, manager.initializeSca())
        manager.registerSca()
        assertEquals(ScaResult.NOT_READY, manager.initializeSca())

        // The manager is injected as scaRepository, so the receiver's CLEAR_DATA handling reaches
        // it and clears the token.
        ScaReceiver().apply { scaRepository = manager }
            .handleIntent(app, Intent("com.samsung.android.scpm.policy.CLEAR_DATA"))

        assertNull(token())
        // With the token gone, initialization succeeds again.
        assertEquals(ScaResult.SUCCESS, manager.initializeSca())
    }
}
