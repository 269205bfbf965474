package ai.amani.sdk.modules.nfc.data

import android.graphics.Bitmap

/** What a chip read gives: the holder's face image (DG2) and the details of the chip's MRZ (DG1). */
class Passport(var face: Bitmap? = null, var personDetails: PersonDetails? = null)

class PersonDetails(var mrzValue: String? = null)
