/*
 * Lists the kinds a room can be, including a custom kind.
 */
package com.zenlavo.gateway.model.room

enum class RoomType {
    LIVING_ROOM, BEDROOM, KIDSROOM, KITCHEN, HALLWAY, BATHROOM, CUSTOM_ROOM,
    FAKE_ADD_ROOM
}
