/*
 * Drives LearnAndEarnRepository directly, with no screen. Before each test, start() resets
 * StandInServer, registers the application with StandInApp and sets a session token, so every
 * repository call runs as that session. The single test takes one lesson through the list, a claim
 * before it is started, the start and two claims. It then checks the done count, the reward total
 * and the USDT balance the server holds for the session.
 */
package com.cloud.account

import app.StandInApp
import com.cloud.account.learnearn.repository.LearnAndEarnRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/** Learn and earn: a lesson is started, then submitted once, and its reward is paid once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LearnAndEarnTest {

    private val server = StandInServer.shared()
    private val repository = LearnAndEarnRepository()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().setSessionToken("session-missions")
    }

    /**
     * Unwraps a repository answer. The cast throws if the call returned anything but
     * ResponseHolder.Success, and the !! throws if that success carries null data.
     */
    private fun <T> ResponseHolder<T?>?.data(): T = (this as ResponseHolder.Success<T?>).data!!

    @Test
    fun aStartedLessonPaysItsRewardOnce() = runBlocking {
        val first = repository.getLearnMissionList(20, 0).data().list.first()
        // a lesson that was never started cannot be submitted
        assertTrue(repository.claimReward(first.baseMissionId, false) is ResponseHolder.Failure)

        repository.createLearnMission(first.baseMissionId)
        // After createLearnMission the same lesson is listed with status 5, the state in which its
        // claim is accepted.
        assertEquals(5, repository.getLearnMissionList(20, 0).data().list.first().status)
        assertTrue(repository.claimReward(first.baseMissionId, false).data().hasReward)
        // A second claim on the same lesson answers hasReward false, so the reward is paid only
        // once.
        assertFalse(repository.claimReward(first.baseMissionId, false).data().hasReward)

        val missions = repository.getLearnMissionList(20, 0).data()
        assertEquals(1, missions.doneCount)
        assertEquals(first.rewardAmount, repository.getMissionReward().data().rewardAmount)
        val usdt = server.get(WalletEndpoints::class.java).free("session-missions", "USDT")
        // The expected balance is 1000 plus the lesson's reward: a reward of "1" gives 1001.
        // compareTo is used so that a different scale, such as 1001.00, still compares equal.
        assertEquals(0, BigDecimal("1000").add(BigDecimal(first.rewardAmount)).compareTo(usdt))

        // an action mission pays on its first submit
        val action = repository.getActionMissionList().data().list.first()
        assertTrue(repository.claimReward(action.baseMissionId, true).data().hasReward)
    }
}
