/*
 * Runs the query once with executeAsList and returns a new list sorted newest start date first.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.squareup.sqldelight.Query
import com.zenlavo.parentalcontrol.model.supervision.SocialActivity

fun sortSocialActivities(socialActivitiesQuery: Query<SocialActivity>) =
    socialActivitiesQuery.executeAsList().sortedWith(SocialActivityStartDateComparator())
