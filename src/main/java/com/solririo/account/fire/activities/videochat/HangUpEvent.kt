/*
 * Empty marker event; posting one makes VideoChatActivity release its call.
 */
package com.solririo.account.fire.activities.videochat

class HangUpEvent {}
