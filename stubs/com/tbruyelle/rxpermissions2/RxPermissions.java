// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), on Android's runtime permissions (not served by any registry): only the members this app calls.
package com.tbruyelle.rxpermissions2;

public class RxPermissions {
}
