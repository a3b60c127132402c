package com.nk96.core.main.base.mvi

import com.nk96.core.main.utils.ext.bind
import com.nk96.core.main.utils.ext.observeOnMainThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Folds the changes of the view's intents into states. The presenter may outlive its view: a
 * view attached later gets the intents of the same streams and the current state.
 */
abstract class BaseMviPresenter<V : BaseMviView<VS>, VS : ViewState> {

    private val viewSubject = BehaviorSubject.create<V>()
    private val stateSubject = BehaviorSubject.create<VS>()
    private val disposable = CompositeDisposable()
    private var view: V? = null

    val viewStateObservable: Observable<VS>
        get() = stateSubject

    abstract fun createInitialState(): VS

    abstract fun prepareViewIntents(): Iterable<Observable<ViewState.Changes<VS>>>

    /**
     * The stream of one view method, from whichever view is attached.
     */
    protected fun <I> intent(binder: (V) -> Observable<I>): Observable<I> = viewSubject.switchMap(binder)

    fun attachView(view: V) {
        this.view = view
        // An empty disposable means the first attach, so the subscriptions are made once. Later
        // attaches reuse the same streams and the folded state.
        if (disposable.size() == 0) {
            stateSubject.observeOnMainThread()
                .subscribe { this.view?.render(it) }
                .bind(disposable)
            Observable.merge(prepareViewIntents())
                .scan(createInitialState()) { state, change -> change(state) }
                .subscribe(stateSubject::onNext)
                .bind(disposable)
        } else {
            // Gives the returning view the current state at once. It renders nothing if no state
            // has been folded yet.
            stateSubject.value?.let(view::render)
        }
        // switchMap drops the earlier view's intent streams and binds this view's.
        viewSubject.onNext(view)
    }

    fun detachView() {
        // Only the reference is cleared. The subscriptions stay, so states folded while detached
        // reach the next view.
        view = null
    }
}
