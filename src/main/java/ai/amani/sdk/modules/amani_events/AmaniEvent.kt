/*
 * Relays server push messages to one app-supplied callback. setListener stores the callback in the
 * companion, so every instance shares it. For V2 it then attaches a message listener to the shared
 * WebSocketManager. Each incoming message is routed by its "type" field: profile_status becomes a
 * ProfileStatus and step_results becomes a StepsResult. The callback is read again at delivery
 * time, so replacing or clearing it takes effect on the next message.
 */
package ai.amani.sdk.modules.amani_events

import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.AmaniEventCallBack
import ai.amani.sdk.model.amani_events.profile_status.ProfileStatus
import ai.amani.sdk.model.amani_events.steps_result.Errors
import ai.amani.sdk.model.amani_events.steps_result.Result
import ai.amani.sdk.model.amani_events.steps_result.StepsResult
import com.google.gson.Gson
import datamanager.v2.model.socket.profile_status.ProfileStatusSocketModel
import datamanager.v2.model.socket.step.StepResultSocketModel
import datamanager.v2.model.socket.step.with_error.StepResultSocketModelWithError
import networkmanager.v2.MessageListener
import networkmanager.v2.WebSocketManager
import org.json.JSONObject

class AmaniEvent : IAmaniEvent {

    companion object {
        /**
         * Backing store for the callback, shared by all instances; the most recent assignment from
         * any instance wins.
         */
        private var listener: AmaniEventCallBack? = null

        /**
         * Reads and writes the same field, so code outside the class can replace or clear the
         * callback without re-registering the socket listener.
         */
        var event: AmaniEventCallBack?
            get() = listener
            set(value) {
                listener = value
            }
    }

    override fun setListener(event: AmaniEventCallBack) {
        listener = event

        // The callback is already stored before this check, so a null VERSION still leaves the
        // listener set, but no socket hook is attached.
        val amaniVersion =
            Amani.VERSION ?: throw NullPointerException("Amani Version cannot be null")
        when (amaniVersion) {
            AmaniVersion.V2 -> {
                this.setSocketListener()
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun setSocketListener() {
        // Only onMessage does anything; connect, failure and close events are ignored.
        WebSocketManager().sharedInstance().setListener(object : MessageListener {
            override fun onConnectSuccess() {
            }

            override fun onConnectFailed() {
            }

            override fun onClose() {
            }

            override fun onMessage(text: String?) {
                text ?: return
                val `object` = JSONObject(text)

                // A message without a "type" key makes getString throw; types other than the two
                // below are ignored.
                when (`object`.getString("type")) {
                    "profile_status" -> {
                        // With no callback registered, the message is dropped before any parsing.
                        event ?: return

                        val model = Gson().fromJson(
                            text,
                            ProfileStatusSocketModel::class.java
                        )
                        event!!.profileStatus(
                            ProfileStatus(
                                amlStatus = model.message!!.amlStatus,
                                risk = model.message!!.risk.toString(),
                                status = model.message!!.status,
                                profile = model.profile,
                            )
                        )
                    }
                    "step_results" -> {
                        event ?: return

                        val stepResult = Gson().fromJson(
                            text,
                            StepResultSocketModel::class.java
                        )

                        val stepResults = ArrayList<Result>()
                        // Each step at index res is matched with the step at the same index in the
                        // error-bearing parse, so both parses must keep the message order.
                        for (res in 0 until stepResult.message!!.size) {
                            // A step with no errors gets a null list, not an empty one.
                            val errors = if (stepResult
                                    .message!![res]!!.errors == null
                            ) null
                            else {
                                // Errors are only present in the error-bearing model, so the message is parsed again
                                val withError = Gson().fromJson(
                                    text,
                                    StepResultSocketModelWithError::class.java
                                )
                                val errorList = ArrayList<Errors>()
                                for (err in withError.message!![res]!!.errors!!) {
                                    errorList.add(
                                        Errors(
                                            errorCode = err!!.errorCode,
                                            errorMessage = err.errorMessage
                                        )
                                    )
                                }
                                errorList
                            }
                            // For example, two steps where only the second has errors give
                            // [Result(errors=null), Result(errors=[...])].
                            stepResults.add(
                                Result(
                                    id = stepResult.message!![res]!!.id,
                                    status = stepResult.message!![res]!!.status,
                                    sortOrder = stepResult.message!![res]!!.sortOrder,
                                    errors = errors,
                                    title = stepResult.message!![res]!!.title,
                                )
                            )
                        }
                        // One callback per message, carrying every step in arrival order.
                        event!!.stepsResult(StepsResult(stepResults))
                    }
                }
            }
        })
    }

}
