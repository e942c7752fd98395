package sync

import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * An implementation of the interface [T] for the parts a test does not look at: each method answers
 * from [answers] by its name, every other one with Unit (suspend and Unit methods) or null.
 */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = byName[method.name]
        when {
            answer != null -> answer(args ?: emptyArray())
            method.returnType == Void.TYPE -> null
            method.returnType == Any::class.java -> Unit
            else -> null
        }
    } as T
}

/** Sets the host's local clock to about [time] by picking the default time zone; returns the old one. */
fun setLocalTime(time: LocalTime): TimeZone {
    val old = TimeZone.getDefault()
    // zone offsets are whole minutes, so the clock lands within a minute of time
    var seconds = Duration.between(LocalTime.now(ZoneOffset.UTC), time).toMinutes() * 60
    if (seconds > 12 * 3600) seconds -= 24 * 3600
    if (seconds < -12 * 3600) seconds += 24 * 3600
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(seconds.toInt())))
    return old
}
