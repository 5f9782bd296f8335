/*
 * Holds the two request templates that FileManagerImpl formats with the camera's credentials and
 * sends to switch the SD-card recording schedule on and off.
 */
@file:JvmName("FileManagerKt")

package com.zenlavo.smartcamera.usecase.savedata

/**
 * Turns the recording schedule on with every day slot set to -1; the four %s placeholders take
 * username, password, username, password in that order.
 */
internal const val startRecordSdCardMsg = "set_recordsch.cgi?record_cover=1&record_timer=15&record_size=0&record_audio=1&record_chnl=0&time_schedule_enable=1&schedule_sun_0=-1&" +
        "schedule_sun_1=-1&schedule_sun_2=-1&schedule_mon_0=-1&schedule_mon_1=-1&schedule_mon_2=-1&schedule_tue_0=-1&schedule_tue_1=-1&schedule_tue_2=-1&" +
        "schedule_wed_0=-1&schedule_wed_1=-1&schedule_wed_2=-1&schedule_thu_0=-1&schedule_thu_1=-1&schedule_thu_2=-1&schedule_fri_0=-1&schedule_fri_1=-1&" +
        "schedule_fri_2=-1&schedule_sat_0=-1&schedule_sat_1=-1&schedule_sat_2=-1&" +
        "loginuse=%s&loginpas=%s&user=%s&pwd=%s"
/**
 * Turns the schedule off and zeroes every slot, taking the same four arguments in the same order
 * as the start template.
 */
internal const val stopRecordSdCardMsg = "set_recordsch.cgi?record_cover=1&record_timer=15&record_size=0&record_audio=1&record_chnl=0&" +
        "time_schedule_enable=0&schedule_sun_0=0&schedule_sun_1=0&schedule_sun_2=0&schedule_mon_0=0&schedule_mon_1=0&schedule_mon_2=" +
        "0&schedule_tue_0=0&schedule_tue_1=0&schedule_tue_2=0&schedule_wed_0=0&schedule_wed_1=0&schedule_wed_2=0&schedule_thu_0=0&schedule_th" +
        "u_1=0&schedule_thu_2=0&schedule_fri_0=0&schedule_fri_1=0&schedule_fri_2=0&schedule_sat_0=0&schedule_sat_1=0&schedule_sat_2=0&loginus" +
        "e=admin&loginuse=%s&loginpas=%s&user=%s&pwd=%s"
