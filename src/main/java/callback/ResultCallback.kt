/*
 * Reports one outcome, a nullable result or an error; T is contravariant.
 */
package callback

interface ResultCallback<in T> {
    fun onSuccess(result: T?)

    fun onError(error: Throwable?)
}
