/*
 * Empty bean with an empty nested Content class; neither declares any members.
 */
package com.melvirex.aichatwriter.net.bean.user

class FreeVipBean {
    class Content
}
