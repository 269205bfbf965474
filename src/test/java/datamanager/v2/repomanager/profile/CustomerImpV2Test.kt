package datamanager.v2.repomanager.profile

import ai.amani.base.utility.AmaniVersion
import android.os.Looper
import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.model.profile.update.Address
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import io.reactivex.Observable
import networkmanager.common.exception.ApiException
import networkmanager.common.network.NetworkManager
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.network.SSLPinningManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/** The SDK's v2 profile calls against the vendor's API in the stand-in: create, update with the issued token, refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerImpV2Test {

    private val server = StandInServer.sharedTls()

    @Before
    fun start() {
        server.get(KycSdkEndpoints::class.java).reset()
        NetworkManager.retrofit = null
        NetworkManager.apiV2 = null
        // the SDK speaks TLS alone and pins the server's certificate
        SSLPinningManager.sharedInstance().init(server.certificatePem().byteInputStream())
        NetworkManagerClient.getInstance().init(
            RuntimeEnvironment.getApplication(), server.baseUrl() + KycSdkEndpoints.BASE, null, AmaniVersion.V2
        )
    }

    /** Waits for the first item or error; results are delivered on the main looper. */
    private fun <T> await(observable: Observable<T>): Result<T> {
        var result: Result<T>? = null
        observable.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun profileIsCreatedThenUpdatedWithItsOwnToken() {
        val repo = CustomerImpV2()
        val created = await(repo.createProfileReq(ReqProfile("a@b.c", null, "Ada", "+905550000000"), "Bearer company", "en")).getOrThrow()

        val update = ProfileAddressUpdate(Address("Main St 1", "Istanbul", "Kadikoy"), "Engineer", null, null, null, "Ada L")
        val detail = await(repo.updateProfileInfo(update, "Bearer ${created.access}", created.id!!)).getOrThrow()
        assertEquals(created.id, detail.id)
        assertEquals("Ada L", detail.name)
        assertEquals("Engineer", detail.occupation)
        assertEquals("a@b.c", detail.email)
        assertEquals("Istanbul", (detail.address as Map<*, *>)["city"])

        // another token is refused, and the refusal reaches the caller as the API error with its status
        val refused = await(repo.updateProfileInfo(update, "Bearer other", created.id!!)).exceptionOrNull()
        assertTrue(refused is ApiException)
        assertEquals(401, (refused as ApiException).errorCode)
    }
}
