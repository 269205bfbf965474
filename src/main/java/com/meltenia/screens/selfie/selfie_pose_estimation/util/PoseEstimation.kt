/*
 * Turns face landmark values from LandmarkPoint into yes/no checks for framing, head turn and
 * distance during a selfie. Each function tests fixed thresholds on a few fields, logs values and
 * returns false when its gating field is null. The caller combines the results.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.util

import android.util.Log
import com.meltenia.screens.selfie.selfie_pose_estimation.model.LandmarkPoint
import kotlin.math.abs

fun isFaceInside(landmarks: LandmarkPoint): Boolean {
    if (landmarks.rightX != null || landmarks.rightY != null  || landmarks.leftX != null || landmarks.noseZ != null || landmarks.topY != null || landmarks.bottomY != null){
        Log.d("TAG","landmarks.rightX: ${landmarks.rightX}")
        Log.d("TAG","landmarks.rightY: ${landmarks.rightY}")
        Log.d("Z_POINTS","landmarks.rightZ: ${landmarks.rightZ}")
        Log.d("LEFT","landmarks.leftX: ${landmarks.leftX}")
        Log.d("Z_POINTS","landmarks.left: ${landmarks.leftZ}")
        Log.d("TAG","landmarks.noseZ: ${landmarks.noseZ}")
        Log.d("TAG","landmarks.topY: ${landmarks.topY}")
        Log.d("TAG","landmarks.bottomY: ${landmarks.bottomY}")
        Log.d("TOP_BOTTOM","topZ: ${landmarks.topZ}")
        Log.d("TOP_BOTTOM","bottomZ: ${landmarks.bottomZ}")

        // The face counts as inside only when all four bounds hold. For example, rightX 0.80,
        // leftX 0.20, topY 0.30 and bottomY 0.85 pass, while a leftX of 0.10 fails.
        if (landmarks.rightX!! < 0.95f
            && landmarks.leftX!! > 0.12f
            && landmarks.topY!! > 0.20f && landmarks.bottomY!! < 0.95f ) {
            Log.d("TAG", "isHeadInside: You are inside of the area")
            return true
        }
        Log.d("TAG", "isHeadInside: You are NOT inside of the area")
    }
    return false
}

fun isDown(landmarks: LandmarkPoint?): Boolean {
    // Note: this function needed to be checked again

    if  (landmarks!!.topZ != null || landmarks.bottomZ != null){
        // Down means the top depth is more than 1.7 times the bottom depth in magnitude. For
        // example, topZ -0.34 against bottomZ 0.1 gives 0.34 > 0.17, so it is true.
        if (abs(landmarks.topZ!!) >  abs(landmarks.bottomZ!!) * 1.7){
            Log.d("isDown","topZ: ${abs(landmarks.topZ!!)}")
            Log.d("isDown","bottomZ: ${abs(landmarks.bottomZ!!)}")
            Log.d("rotation","DOWN: ")
            return true
        }
    }

    return false
}

fun isLeft(landmarks: LandmarkPoint?): Boolean {
    if  (landmarks!!.rightZ != null){
        // A negative depth on the right landmark alone is reported as a turn to the left.
        if (landmarks.rightZ!! < 0){
            Log.d("rotation","LEFT: ")
            return  true
        }
    }

    return  false
}

fun isRight(landmarks: LandmarkPoint?): Boolean {
    if  (landmarks!!.leftZ != null){
        if (landmarks.leftZ!! < 0){
            Log.d("rotation","RIGHT: ")
            return  true
        }
    }

    return  false
}

fun isUp(landmarks: LandmarkPoint?): Boolean {
    if  (landmarks!!.topZ != null || landmarks.bottomZ != null){
        // Up requires opposite signs: topZ above zero and bottomZ below zero.
        if (landmarks.topZ!! > 0 && landmarks.bottomZ!! < 0){
            Log.d("rotation","UP: ")
            return  true
        }
    }

    return  false
}

fun isDepthEnough(landmarks: LandmarkPoint): Boolean {
    if (landmarks.noseZ == null) {
        return false
    }

    // A missing noseZ, or one below this threshold, counts as not deep enough.
    if (landmarks.noseZ!! < -0.4388898) {
        Log.d("NOSE Z", "${landmarks.noseZ}")
        return false
    }

    return true
}

fun isFaceTooClose(landmarks: LandmarkPoint): Boolean {
    // The sign is ignored, so a noseZ of 0.15 and one of -0.15 both count as too close.
    if (landmarks.noseZ != null && abs(landmarks.noseZ!!) > 0.12f) {
        return true
    }

    return false
}

fun isFaceTooFar(landmarks: LandmarkPoint): Boolean {
    // Too far is decided by the vertical span of the face, not by noseZ, which only gates the
    // check. For example, topY 0.40 and bottomY 0.55 span 0.15, which is under 0.2, so it returns
    // true.
    if (landmarks.noseZ != null && abs(landmarks.topY!! - landmarks.bottomY!!) < 0.2f) {
        return true
    }

    return false
}
