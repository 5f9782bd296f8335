/*
 * Builds an automator request that stores a scheduled rule, turning the title, id, crontab and
 * action list into serialized fields when the object is constructed. Property initializers run top
 * to bottom, so uuid and json are set before script calls getRequest. getRequest assembles a Lua
 * script from a fixed header, the rule JSON and one block per non-delay action. The constructor
 * values are transient, so only the annotated fields declared here carry this data.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.http.utils.AutomatorRequestsEnum
import com.zenlavo.btstar.http.utils.configureActionsToPerformWithDelay
import com.zenlavo.btstar.http.utils.configureSendingNotification
import com.zenlavo.btstar.http.utils.generateBase64Key
import com.zenlavo.btstar.http.utils.generateMainFunctionForAction
import com.zenlavo.btstar.http.utils.getRawScheduleType
import com.zenlavo.btstar.http.utils.getScheduledValue
import com.zenlavo.btstar.http.utils.setAutomatorActionsToPerform
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.btstar.mqtt.dto.responses.schedules.ScheduleModel
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab

abstract class BaseScheduleRequest(
    @Transient val op: String,
    @Transient val title: String,
    @Transient val uid: String,
    @Transient val scheduleCrontab: ScheduleCrontab,
    @Transient val actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
) : BaseRequest<GeneralResponse>() {

    /**
     * Sets the base request's app and operation; op decides which automator operation this body is
     * sent under.
     */
    init {
        app = AutomatorRequestsEnum.automator.name
        operation = op
    }

    @SerializedName("uuid")
    val uuid = uid

    /**
     * Fixed placeholder model: enabled, type 1, empty script, xml and times; only name and uuid
     * vary.
     */
    @SerializedName("json")
    val json = ScheduleModel(
        script = "",
        endTime = "",
        enable = 1,
        name = title,
        showPos = 0,
        startTime = "",
        type = 1,
        useEnableTime = false,
        uuid = uid,
        xml = ""
    )

    /**
     * Must stay below uuid, because getBaseRequest interpolates uuid and a property declared later
     * would still be null when this initializer runs.
     */
    @SerializedName("script")
    val script = generateBase64Key(getRequest())

    /**
     * Uses the same getScheduledValue result that getScheduleTrigger embeds in the rule, so both
     * copies come from one crontab.
     */
    @SerializedName("schedule")
    val schedule = getScheduledValue(scheduleCrontab)


    @Transient
    override val responseClass = GeneralResponse::class.java

    /**
     * Delay actions produce no code of their own; their integer delay becomes the sleep of the
     * next action if it is a scene or device action. Example: [Delay "5", Device A] emits only A's
     * block, with sleep 5. In a run of delays only the last one reaches an action, and a trailing
     * delay is dropped. The header, rule JSON included, is built before this loop assigns any
     * sleep.
     */
    private fun getRequest(): String {
        // Create the base request
        var baseRequest = getBaseRequest()

        val sizeOfList = actions.size

        // Create the macro actions that need to be performed
        for (i in 0 until sizeOfList) {
            val (action, _) = actions[i]

            if (action is AutomatorAction.SpecialAction.DelayAction) {
                // Throws NumberFormatException during construction if the delay text is not an
                // integer.
                val delay = Integer.parseInt(action.delay)
                // Make sure that the next action is not a delay action
                if (i < sizeOfList - 1 && actions[i + 1].first
                        .let { it !is AutomatorAction.SpecialAction.DelayAction }
                ) {
                    if (actions[i + 1].first
                            .let { it is AutomatorAction.SceneAction }
                    ) {
                        (actions[i + 1].first as AutomatorAction.SceneAction).sleep = delay
                    }
                    if (actions[i + 1].first
                            .let { it is AutomatorAction.DeviceAction }
                    ) {
                        (actions[i + 1].first as AutomatorAction.DeviceAction).sleep = delay
                    }
                }
            } else {
                baseRequest += configureActionsToPerformWithDelay(actions[i])
            }

        }

        // Create the main function for the actions
        baseRequest += generateMainFunctionForAction()

        return baseRequest
    }

    private fun getBaseRequest(): String {
        // The Lua prelude returns early unless enable is 1, then stops any running task for this
        // uuid before marking a new start.
        return (
                "uuid = '$uuid'\n\n" +
                        "enable = 1\n\n" +
                        "require(\"common\")\n" +
                        "local myTriggersCount = 0\n" +
                        "local myTriggers = {}\n" +
                        "if not (enable == 1) then\n" +
                        "-- running, so exit\n" +
                        "return\n" +
                        "end\n" +
                        "rule = '${configureJsonRule()}'\n\n" +
                        "common.stopTask(uuid)\n" +
                        "common.markStart(uuid)\n" +
                        "local myActionsCount = 0\n" +
                        "local myActions = {}\n"
                )
    }

    /**
     * The result is placed inside single quotes in the Lua script, so the title is escaped for
     * both the JSON string and that literal.
     */
    private fun configureJsonRule(): String {
        // Generate the actions json
        val actionsJson = setAutomatorActionsToPerform(actions = actions)

        // Generate the notification json
        val sendingNotification = configureSendingNotification(duration = null)

        return (
                """{"name":"${escapeTitleForScript(title)}","enable":1,"triggers":[${getScheduleTrigger()}],"actions":[$actionsJson],"notify":[], "sendNotification":$sendingNotification""".trimIndent()
                )
    }

    /**
     * Example: O'Neil "x" becomes O'Neil \"x\" for JSON, then O\'Neil \\"x\\", so the Lua literal
     * decodes back to the JSON-escaped text.
     */
    private fun escapeTitleForScript(value: String): String {
        val jsonEscaped = value.replace("\\", "\\\\").replace("\"", "\\\"")
        return jsonEscaped.replace("\\", "\\\\").replace("'", "\\'")
    }

    private fun getScheduleTrigger(): String {
        val schedule = getScheduledValue(scheduleCrontab = scheduleCrontab)
        // Throws NullPointerException if the crontab has no schedule type.
        val scheduleType = scheduleCrontab.scheduleType!!
        // scheduleValue is inserted without quotes, so its string form must already be valid JSON.
        return (
                """
                {"schedule":"$schedule","checkType":"schedule","scheduleType":${
                    getRawScheduleType(
                        scheduleType = scheduleType
                    )
                },"scheduleValue":${scheduleCrontab.scheduleValue}}
                """.trimIndent()
                )
    }
}
