package com.nk96.core.main.base.mvi

/**
 * An immutable screen state; every change builds a new one from a Builder copy.
 */
interface ViewState {

    fun newBuilder(): Builder<out ViewState>

    interface Builder<VS : ViewState> {
        fun build(): VS
    }

    /**
     * One step from a state to the next.
     */
    interface Changes<VS : ViewState> {
        operator fun invoke(state: VS): VS

        companion object {
            /**
             * A change that hands back the same state, for intents that must not alter the screen.
             */
            fun <VS : ViewState> nothing(): Changes<VS> = object : Changes<VS> {
                override fun invoke(state: VS): VS = state
            }
        }
    }
}
