package callback

interface ResultCallback<T> {
    fun onSuccess(result: T?)

    fun onError(error: Throwable?)
}
