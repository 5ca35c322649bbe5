/*
 * Data-free marker event; receivers react to its type alone.
 */
package com.zaldatra.flove.common_base.event;

public class LiveShowGiftViewEvent {
}
