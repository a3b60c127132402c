/*
 * A screen the presenter renders states into; it also takes back presses and destruction.
 */
package com.nk96.core.main.base.mvi

interface BaseMviView<VS : ViewState> {

    fun render(viewState: VS)

    fun onBackPressed()

    fun onDestroy()
}
