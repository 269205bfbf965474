package com.meltenia.screens.kyc.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.meltenia.ShadowCameraTexture
import com.meltenia.screens.digital_signature.view.DigitalSignatureTest
import com.meltenia.screens.personal_address_document.view.AddressDocumentCaptureFrag
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview
import com.meltenia.screens.personal_address_document.view.SelectOCPFragment
import com.meltenia.screens.physical_verification.view.PhysicalContractCameraFragment
import com.meltenia.screens.physical_verification.view.PhysicalVerification
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import standin.server.KycSdkEndpoints
import java.io.File

/**
 * The Amani capture's address and physical contract steps (a company whose third step is one of them): the step's
 * PDF upload hands the picked document to the capture, which uploads it and, every step now uploaded, ends.
 * From the home tab's KYC card, with a finger's taps, on a phone's screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class AddressAndContractStepsTest {

    /** The signature step's test opens the capture (a signed-in account whose ID and selfie are uploaded). */
    private val capture = DigitalSignatureTest()
    private val driver = capture.driver
    private val vendor = capture.vendor

    @After
    fun end() = capture.end()

    @Test
    fun aPickedPdfIsUploadedForTheAddressStep() {
        val (steps, transaction) = capture.openCapture { vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf()) }
        tap(steps, "Address")
        val address = with(capture) { steps.shows<AddressDocumentCaptureFrag>() }
        driver.until { AppDriver.onScreen(address.binding.uploadPdf) }
        driver.settle() // the page comes to rest before the finger taps it
        AppDriver.check(steps)
        driver.tap(address.binding.uploadPdf)
        pickPdf(steps)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_IB_0"), vendor.uploads(transaction))
    }

    /** The address step's camera (a drawn document before it) takes the picture; the preview's upload sends it for the step. */
    @Test
    @Config(shadows = [ShadowCameraTexture.Display::class, ShadowCameraTexture.Device::class, ShadowCameraTexture.Session::class])
    fun aTakenPictureIsUploadedForTheAddressStep() {
        ShadowCameraTexture.scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.DKGRAY)
            setPixels(IntArray(480 * 360) { Color.WHITE }, 0, 480, 80, 60, 480, 360)
        }
        // the phone's two cameras, the back one ("0") and the front one ("1"), which the step's version faces
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(camera).run {
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* BLOB, the JPEG stream's internal format */, Size(1280, 960)).addOutputSize(Size(1280, 960)).build())
        }
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java)).run { addCamera("0", camera); addCamera("1", camera) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (steps, transaction) = capture.openCapture { vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf()) }
        tap(steps, "Address")
        val address = with(capture) { steps.shows<AddressDocumentCaptureFrag>() }
        driver.until { address.cameraHelper.captureSession != null }
        // the camera's picture, then the capture button (its image) and the PDF upload (its word) under it
        with(address.binding) {
            driver.until { AppDriver.apart(mTexture, captureBtn, uploadPdf) }
            assertTrue(captureBtn.drawable != null && uploadPdf.text.isNotBlank())
            AppDriver.check(steps)
            driver.tap(captureBtn)
        }
        val preview = with(capture) { steps.shows<AddressDocumentPreview>() }
        val picture = BitmapFactory.decodeFile(preview.file.path)
        assertEquals(Color.WHITE, picture.getPixel(picture.width / 2, picture.height / 2) or 0x0f0f0f)
        driver.until { AppDriver.apart(preview.binding8.polygonView, preview.binding8.uploadBtn) }
        AppDriver.check(steps)
        driver.tap(preview.binding8.uploadBtn)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_IB_0"), vendor.uploads(transaction))
    }

    /**
     * An address step that takes the address as text: the form takes the vendor's one country and city; the city's two
     * provinces are listed (the place list, each row apart under its search field) when a finger taps the province's
     * field, and the tapped one is the form's; its four fields (each with its hint) and its camera and continue buttons
     * stand apart, a finger on each field gives it the focus, and the typed address goes to the customer.
     */
    @Test
    fun aTypedAddressGoesToTheCustomer() {
        val (steps, transaction) = capture.openCapture {
            vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf("manualTextEntry" to true))
            vendor.moreProvinces.add(arrayOf("2", "Besiktas"))
        }
        tap(steps, "Address")
        val form = with(capture) { steps.shows<AddressDocumentMainFrag>() }
        val province = form.addressDocumentMainBinding.provinceTv
        driver.until { form.provinceSelectable && AppDriver.onScreen(province) } // the city's provinces came
        driver.tap(province)
        val places = with(capture) { steps.shows<SelectOCPFragment>() }.binding
        fun rows() = (0 until places.optionsList.childCount).map { places.optionsList.getChildAt(it).findViewById<TextView>(com.meltenia.R.id.item_text) }
        driver.until { rows().size == 2 && AppDriver.apart(places.searchEditText, *rows().toTypedArray()) }
        assertEquals(listOf(KycSdkEndpoints.PROVINCE[1], "Besiktas"), rows().map { it.text.toString() })
        AppDriver.check(steps)
        driver.tap(rows()[1])
        driver.until { steps.currentFragment() === form && form.provinceSelected }
        assertEquals("Besiktas", province.text.toString())
        with(form.addressDocumentMainBinding) {
            val fields = listOf(neighborhoodText, streetText, exteriorDoorText, interiorDoorText)
            driver.until { AppDriver.apart(description, *fields.toTypedArray(), cameraBttn, continueBtn) }
            assertTrue(fields.all { it.hint.isNotBlank() } && cameraBttn.text.isNotBlank() && continueBtn.text.isNotBlank())
            AppDriver.check(steps)
            // the hints name each field's part of the address, and the button its act, in words
            assertEquals(listOf("Neighborhood", "Street", "Building number", "Apartment number", "Continue"),
                fields.map { it.hint.toString() } + continueBtn.text.toString())
            fields.forEach {
                driver.tap(it)
                driver.until { it.hasFocus() }
                it.setText("Moda 12")
            }
            assertTrue(steps.currentFragment() === form)
            driver.tap(continueBtn)
        }
        driver.until { vendor.customers[transaction]!!.info["address"]?.contains("Moda 12") == true }
        assertTrue(vendor.customers[transaction]!!.info["address"]!!.contains("Besiktas"))
        assertTrue(steps.currentFragment() is KYCStepsFragment)
    }

    /**
     * The province's search corrected: a typed slip leaves no place listed, and taking the slip back lists the place that
     * the corrected text names again (here the city's second province).
     */
    @Test
    fun aCorrectedPlaceSearchListsThePlaceAgain() {
        val (steps, _) = capture.openCapture {
            vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf("manualTextEntry" to true))
            vendor.moreProvinces.add(arrayOf("2", "Besiktas"))
        }
        tap(steps, "Address")
        val form = with(capture) { steps.shows<AddressDocumentMainFrag>() }
        val province = form.addressDocumentMainBinding.provinceTv
        driver.until { form.provinceSelectable && AppDriver.onScreen(province) }
        driver.tap(province)
        val places = with(capture) { steps.shows<SelectOCPFragment>() }.binding
        fun rows() = (0 until places.optionsList.childCount).map { places.optionsList.getChildAt(it).findViewById<TextView>(com.meltenia.R.id.item_text) }
        driver.until { rows().size == 2 }
        driver.tap(places.searchEditText)
        driver.until { places.searchEditText.hasFocus() }
        places.searchEditText.setText("Besx")
        driver.until { rows().isEmpty() }
        places.searchEditText.setText("Bes")
        driver.until { rows().size == 1 }
        assertEquals(listOf("Besiktas"), rows().map { it.text.toString() })
    }

    /** An address step of two document types: the user picks the second one, whose PDF is uploaded for the step. */
    @Test
    fun theChosenDocumentTypeIsUploaded() {
        val (steps, transaction) = capture.openCapture {
            vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf())
            vendor.addVersion("3", "XXX_UB_0", "Utility bill")
        }
        tap(steps, "Address")
        val choice = with(capture) { steps.shows<SelectDocumentTypeFragment>() }
        driver.until { choice.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // the step's text over the types' list, each type's button with its word
        val types = (0..1).map { choice.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.meltenia.R.id.btn_document) }
        driver.until { AppDriver.apart(*types.toTypedArray()) }
        assertTrue(types.all { it.text.isNotBlank() })
        AppDriver.check(steps)
        driver.tap(types[1])
        val address = with(capture) { steps.shows<AddressDocumentCaptureFrag>() }
        driver.until { AppDriver.onScreen(address.binding.uploadPdf) }
        driver.settle() // the page comes to rest before the finger taps it
        AppDriver.check(steps)
        driver.tap(address.binding.uploadPdf)
        pickPdf(steps)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_UB_0"), vendor.uploads(transaction))
    }

    /**
     * The physical contract step, open once every other step is uploaded: the contract's page reads the company form; its
     * header, its three numbered steps and its upload and download buttons (each with its word) stand apart; its upload
     * opens the camera, whose PDF upload takes the signed copy.
     */
    @Test
    fun theSignedContractIsUploadedOnceEveryOtherStepIs() {
        val (steps, transaction) = capture.openCapture { vendor.addStep("3", "Contract", "CO", "XXX_CO_0", mapOf()) }
        tap(steps, "Contract")
        val contract = with(capture) { steps.shows<PhysicalVerification>() }
        driver.until { contract.viewModel.companyFormMutableLiveData.value != null }
        with(contract.binding) {
            val texts = listOf(headTv, num1, step1, num2, step2, num3, step3, uploadContractBtn, downloadContractBtn)
            driver.until { AppDriver.apart(*texts.toTypedArray()) }
            assertTrue(texts.all { it.text.isNotBlank() })
            AppDriver.check(steps)
            // the three steps say what to do with the contract
            assertEquals(listOf("Download the contract and print it.", "Sign the printed contract.", "Take a photo of the signed contract and upload it."),
                listOf(step1, step2, step3).map { it.text.toString() })
            driver.tap(uploadContractBtn)
        }
        val camera = with(capture) { steps.shows<PhysicalContractCameraFragment>() }.binding
        driver.until { AppDriver.apart(camera.captureBtn, camera.uploadPdf) }
        AppDriver.check(steps)
        driver.tap(camera.uploadPdf)
        pickPdf(steps)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_CO_0"), vendor.uploads(transaction))
    }

    /** The contract step stays shut while another step is not uploaded (here the address). */
    @Test
    fun theContractWaitsForEveryOtherStep() {
        val (steps, transaction) = capture.openCapture(4) {
            vendor.addStep("3", "Address", "IB", "XXX_IB_0", mapOf())
            vendor.addStep("4", "Contract", "CO", "XXX_CO_0", mapOf())
        }
        tap(steps, "Contract")
        driver.settle()
        assertTrue(steps.currentFragment() is KYCStepsFragment)
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0"), vendor.uploads(transaction))
    }

    /** A finger on the step of this title in the capture's list. */
    private fun tap(steps: KYCStepsActivity, title: String) =
        KYCStepsActivityTest.tapStep(driver, steps, (steps.currentFragment() as KYCStepsFragment).adapter.documents.indexOfFirst { it.title == title })

    /** The user picks a PDF in the document picker that the screen opened (past the camera's permission request, if the screen's start asked it). */
    private fun pickPdf(steps: KYCStepsActivity) {
        var asked = shadowOf(steps).nextStartedActivityForResult
        // the tapped button's picker may start only with the next frame: its start is waited for
        val permissions = "android.content.pm.action.REQUEST_PERMISSIONS"
        driver.until {
            if (asked?.intent?.action in listOf(null, permissions)) asked = shadowOf(steps).nextStartedActivityForResult
            asked != null && asked?.intent?.action != permissions
        }
        assertEquals(Intent.ACTION_GET_CONTENT, asked?.intent?.action)
        val pdf = File(steps.cacheDir, "statement.pdf").apply { writeText("%PDF-1.4 statement") }
        shadowOf(steps).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
    }
}
