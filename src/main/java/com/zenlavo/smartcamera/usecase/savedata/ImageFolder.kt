/*
 * Picks the public top-level directory that saved images go under.
 */
package com.zenlavo.smartcamera.usecase.savedata

enum class ImageFolder {
    DCIM,
    PICTURES
}
