/*
 * Closed share-outcome hierarchy: sealed Success, Cancel and Error groups, each with exactly one
 * Wx singleton, so a when over it can be exhaustive.
 */
package com.melvirex.aichatwriter.net.bean.share

sealed class ShareResult {

    sealed class Success : ShareResult()

    sealed class Cancel : ShareResult()

    sealed class Error : ShareResult()

    object WxSuccess : Success();

    object WxCancel : Cancel();

    object WxError : Error();

}
