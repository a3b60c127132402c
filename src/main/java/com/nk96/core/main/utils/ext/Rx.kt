package com.nk96.core.main.utils.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Wraps the receiver as a one-item stream; a null receiver cannot be carried, which is why
 * Optional exists.
 */
fun <T> T.rxObservable(): Observable<T> = Observable.just(this)

/**
 * If the composite is already disposed, add disposes this one at once and returns false.
 */
fun Disposable.bind(disposable: CompositeDisposable) = disposable.add(this)

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

/**
 * subscribeOn affects the source wherever it sits in the chain; observeOn moves only what follows
 * it.
 */
fun <T> Observable<T>.observeOnIo(): Observable<T> = observeOn(Schedulers.io())

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Each item goes through every mapper in turn; their outputs are concatenated in that order.
 */
fun <T, R> Observable<T>.concatMappers(vararg mappers: (T) -> ObservableSource<out R>): Observable<R> =
    concatMap { item -> Observable.concat(mappers.map { it(item) }) }

/**
 * Carries a value that may be null through streams, which take no nulls.
 */
data class Optional<T>(val value: T?)
