/*
 * Tests BaseAppActivity and BaseSimpleActivity through small subclasses built with Robolectric
 * controllers. ScreenActivity gives the base one RecordingViewModel through createModelGroup and
 * records what bindViewModels receives; the model logs each lifecycle callback, so the order can
 * be compared as a list. SimpleScreenActivity returns its own model from createViewModel and
 * counts handleBackPress calls. profile initialises the app before each test, ahead of any
 * activity being built.
 */
package com.binance.common.library.base

import android.os.Bundle
import android.os.Looper
import android.os.Message
import androidx.databinding.ViewDataBinding
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.base.simple.BaseSimpleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.image.ViewModelHolder

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseAppActivityTest {

    class RecordingViewModel : BaseAppViewModel() {
        val calls = mutableListOf<String>()
        /**
         * restored starts as an empty Bundle rather than null, so the null assertion proves the
         * base passed null on a fresh start.
         */
        var restored: Bundle? = Bundle()
        override fun onStart() { calls += "start" }
        override fun onResume() { calls += "resume" }
        override fun onPause() { calls += "pause" }
        override fun onStop() { calls += "stop" }
        override fun onDestroy() { calls += "destroy" }
        override fun onSaveInstanceStateRestore(outState: Bundle?) { restored = outState }
    }

    class ScreenActivity : BaseAppActivity<ViewDataBinding>() {
        val model = RecordingViewModel()
        var bound: List<BaseAppViewModel> = emptyList()
        override fun getLayoutId() = 0
        override fun onViewReady() {}
        override fun handleMessage2(msg: Message?) {}
        override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
            // The holder pairs the model with a factory made from that same instance; the test
            // asserts that this instance is the one bound.
            viewModels.add(ViewModelHolder(model, BaseAppViewModel.createFactory(model)))
        }
        /**
         * bound keeps exactly the list the base hands over, for the identity check.
         */
        override fun bindViewModels(viewModels: List<BaseAppViewModel>) { bound = viewModels }
    }

    class SimpleModel : BaseSimpleViewModel()

    /** The app's profile, as its start sets it: the older base screen reads the site when its class loads. */
    @Before
    fun profile() {
        app.StandInApp.init(RuntimeEnvironment.getApplication())
    }

    class SimpleScreenActivity : BaseSimpleActivity<ViewDataBinding, SimpleModel>() {
        val created = SimpleModel()
        var backPressed = 0
        override fun getLayoutId() = 0
        override fun onViewReady() {}
        override fun createViewModel() = created
        override fun initContent() {}
        override fun handleBackPress(event: Any?) { backPressed++ }
    }

    @Test
    fun screenModelsComeFromTheirFactoryAndFollowTheLifecycle() {
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(1, activity.bound.size)
        assertSame(activity.model, activity.bound[0])
        // A fresh start hands a null saved state to the models.
        assertNull(activity.model.restored)
        controller.pause().stop().destroy()
        // There is no "create" entry because RecordingViewModel does not override an onCreate.
        assertEquals(listOf("start", "resume", "pause", "stop", "destroy"), activity.model.calls)
    }

    @Test
    fun progressDialogShowsOnceAndDismissClearsTheFlag() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        activity.showProgressDialog()
        // A second show call, with false, while the dialog is up still leaves isLoading true; a
        // single dismiss then clears it.
        activity.showProgressDialog(false)
        assertTrue(activity.isLoading())
        activity.dismissLoading()
        assertFalse(activity.isLoading())
    }

    @Test
    fun secondLogoutPromptKeepsTheShowingDialog() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        activity.preLogout(null)
        val first = activity.logoutDialog2
        assertTrue(first!!.isShowing)
        // A second logout prompt, this time with a message, keeps the dialog that is already
        // showing instead of making a new one.
        activity.preLogout("in 3 days")
        assertSame(first, activity.logoutDialog2)
    }

    @Test
    fun simpleScreenTakesItsModelAndHandlesItsEvents() {
        val activity = Robolectric.buildActivity(SimpleScreenActivity::class.java).setup().get()
        assertSame(activity.created, activity.viewModel)
        activity.viewModel.showLoadingUI(true, true)
        // The main looper is idled before the flag is read, so queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isLoading())
        activity.viewModel.showLoadingUI(false, true)
        activity.viewModel.backPress()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isLoading())
        // The view model's backPress reached handleBackPress exactly once.
        assertEquals(1, activity.backPressed)
    }
}
