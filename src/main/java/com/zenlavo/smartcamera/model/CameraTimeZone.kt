/*
 * Lists the fixed time zones a camera can be set to, pairing each display label with an offset in
 * seconds. The offset has the opposite sign of the label, so zones east of GMT get negative values
 * and zones west of GMT get positive ones.
 */
package com.zenlavo.smartcamera.model

/**
 * Each offset is the label's hours and minutes in seconds, negated. For example, GMT+05:30 gives
 * -(5*3600 + 30*60) = -19800, and GMT-03:30 gives 12600. Only whole-hour zones from -11 to +12
 * plus a few half-hour zones appear.
 */
enum class CameraTimeZone(val offset: Int, val stringRepresentation: String) {
    GMT_MINUS_11(offset = 39600, stringRepresentation = "GMT-11:00"),
    GMT_MINUS_10(offset = 36000, stringRepresentation = "GMT-10:00"),
    GMT_MINUS_9(offset = 32400, stringRepresentation = "GMT-09:00"),
    GMT_MINUS_8(offset = 28800, stringRepresentation = "GMT-08:00"),
    GMT_MINUS_7(offset = 25200, stringRepresentation = "GMT-07:00"),
    GMT_MINUS_6(offset = 21600, stringRepresentation = "GMT-06:00"),
    GMT_MINUS_5(offset = 18000, stringRepresentation = "GMT-05:00"),
    GMT_MINUS_4(offset = 14400, stringRepresentation = "GMT-04:00"),
    GMT_MINUS_3_30(offset = 12600, stringRepresentation = "GMT-03:30"),
    GMT_MINUS_3(offset = 10800, stringRepresentation = "GMT-03:00"),
    GMT_MINUS_2(offset = 7200, stringRepresentation = "GMT-02:00"),
    GMT_MINUS_1(offset = 3600, stringRepresentation = "GMT-01:00"),
    GMT(offset = 0, stringRepresentation = "GMT"),
    GMT_1(offset = -3600, stringRepresentation = "GMT+01:00"),
    GMT_2(offset = -7200, stringRepresentation = "GMT+02:00"),
    GMT_3(offset = -10800, stringRepresentation = "GMT+03:00"),
    GMT_3_30(offset = -12600, stringRepresentation = "GMT+03:30"),
    GMT_4(offset = -14400, stringRepresentation = "GMT+04:00"),
    GMT_4_30(offset = -16200, stringRepresentation = "GMT+04:30"),
    GMT_5(offset = -18000, stringRepresentation = "GMT+05:00"),
    GMT_5_30(offset = -19800, stringRepresentation = "GMT+05:30"),
    GMT_6(offset = -21600, stringRepresentation = "GMT+06:00"),
    GMT_7(offset = -25200, stringRepresentation = "GMT+07:00"),
    GMT_8(offset = -28800, stringRepresentation = "GMT+08:00"),
    GMT_9(offset = -32400, stringRepresentation = "GMT+09:00"),
    GMT_9_30(offset = -34200, stringRepresentation = "GMT+09:30"),
    GMT_10(offset = -36000, stringRepresentation = "GMT+10:00"),
    GMT_11(offset = -39600, stringRepresentation = "GMT+11:00"),
    GMT_12(offset = -43200, stringRepresentation = "GMT+12:00"),
}
