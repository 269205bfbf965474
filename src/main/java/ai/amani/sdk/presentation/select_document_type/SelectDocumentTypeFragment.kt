/*
 * Shows the document versions passed in the navigation arguments, styles the screen from the app
 * config and sends the user to the next screen when one is picked. onCreateView binds the layout,
 * then setCustomUI applies title, text and background colors and fills the list with the versions
 * that are not hidden. The adapter calls onOnItemSelected back, which asks the view model for a
 * route and navigates. The remaining lifecycle overrides forward their events to the tracking
 * helper.
 */
package ai.amani.sdk.presentation.select_document_type

import ai.amani.amani_sdk.R
import ai.amani.amani_sdk.databinding.FragmentSelectDocumentTypeBinding
import ai.amani.sdk.extentions.navigateSafely
import ai.amani.sdk.extentions.setToolBarTitle
import ai.amani.sdk.model.ConfigModel
import ai.amani.sdk.presentation.home_kyc.ScreenRoutes
import ai.amani.sdk.presentation.select_document_type.adapter.DocumentAdapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import datamanager.model.config.ResGetConfig
import datamanager.model.config.Version

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDocumentTypeFragment : Fragment(), DocumentAdapter.IDocumentListener {

    /**
     * Assigned in onCreateView before setCustomUI runs, so setCustomUI must not be called earlier.
     */
    private lateinit var binding: FragmentSelectDocumentTypeBinding
    private val args: SelectDocumentTypeFragmentArgs by navArgs()
    private val viewModel: SelectDocumentTypeViewModel by viewModels()

    private fun setCustomUI(versionList: List<Version?>?, appConfig: ResGetConfig?) {

        // With no config or no versions the method returns before styling, so no adapter is set
        // and the list stays empty.
        if (appConfig == null) return
        if (versionList.isNullOrEmpty()) return

        // Falls back to black text when no font color is configured; generalConfigs itself must be
        // non-null or this throws.
        val appFontColor = if (appConfig.generalConfigs!!.appFontColor != null) {
            appConfig.generalConfigs?.appFontColor!!
        } else {
            "#000000"
        }

        // The step whose id matches the current version id supplies the title and description;
        // with no match both are passed on as null.
        val mStepConfig = appConfig.stepConfigs.find { it.id == args.dataModel.currentVersionID }

        // The toolbar receives the configured font color as is, without the black fallback used
        // for the description text.
        setToolBarTitle(this@SelectDocumentTypeFragment, mStepConfig?.documentSelectionTitle, appConfig.generalConfigs!!.appFontColor)
        binding.text.setTextProperty(mStepConfig?.documentSelectionDescription, appFontColor)
        binding.parentLayout.setBackgroundColor(Color.parseColor(appConfig.generalConfigs?.appBackground))

        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = false

        // Versions without a hidden flag (null entries) are shown as well
        val mList = ArrayList<Version?>()
        versionList.forEach {
            // For example, entries [hidden=true, hidden=false, null] keep the second entry, and
            // also the null element, because a null element yields a null flag.
            if (it?.isHidden == false || it?.isHidden == null) {
                mList.add(it)
            }
        }

        // Passing this as the listener is what routes taps to onOnItemSelected.
        binding.recyclerView.adapter = DocumentAdapter(mList, this, args.dataModel.generalConfigs!!.generalConfigs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_select_document_type, container, false)
        binding = FragmentSelectDocumentTypeBinding.bind(view)
        // Styling runs here, before the view is attached, using only the navigation arguments.
        setCustomUI(args.dataModel.versionList, args.dataModel.generalConfigs)
        return view
    }

    override fun onOnItemSelected(version: Version?) {
        // Launched in the view's lifecycle scope so the work is cancelled if the view is
        // destroyed, and on Main because navigation must run on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.navigateScreen(version!!) {
                // Only the ID front side route leads to capture; every other route leads to the
                // physical contract screen.
                if (it == ScreenRoutes.IDFrontSideScreen)
                    navigateSafely(
                        findNavController(),
                        SelectDocumentTypeFragmentDirections.actionSelectDocumentTypeFragmentToIDCaptureFrontSideFrag(
                            ConfigModel(
                                currentVersion = version,
                                generalConfigs = args.dataModel.generalConfigs!!.generalConfigs,
                                featureConfig = args.dataModel.featureConfig
                            )
                        )
                    )
                else {
                    // This path does not pass featureConfig, so ConfigModel's default for it
                    // applies.
                    navigateSafely(
                        findNavController(),
                        SelectDocumentTypeFragmentDirections.actionSelectDocumentTypeFragmentToPhysicalContractFragment(
                            ConfigModel(
                                currentVersion = version,
                                generalConfigs = args.dataModel.generalConfigs!!.generalConfigs
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Each tracked override calls super first and then reports the same event to the tracking
     * helper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
