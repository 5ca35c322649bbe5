// Stand-in for Transferee image viewer (com.hitomi.transferee), on Android's own views (not served by any registry): only the members this app calls.
package com.hitomi.transferee.transfer;

public class TransferConfig {
}
