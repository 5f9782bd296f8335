/*
 * Holds the file name of the SQLite database that CyberSecurityDbDriver opens.
 */
@file:JvmName("CyberSecurityDbDriverKt")

package com.zenlavo.cybersecurity.storage.local.db

const val cyberDatabaseName = "cyberSecurity.db"
