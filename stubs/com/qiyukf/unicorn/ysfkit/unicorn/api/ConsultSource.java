// Stand-in for the Qiyu support-chat SDK (not served by any registry): the type of Unicorn.openServiceActivity's last argument.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

public class ConsultSource {
}
