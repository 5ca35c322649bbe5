package com.zaldatra.flove.hugo.nim.redpacket;

/**
 * The red packet client's session: the red packet service's token for the logged-in account.
 */
public class NIMRedPacketClient {
    private static String token;

    /** Forgets the session on logout. */
    public static void clear() {
        token = null;
    }
}
