package com.elvivik.socialcloud.sdk.testing

/** What [read] gives once [done] holds for it, read every 100 ms; fails after [seconds]. */
fun <T> eventually(seconds: Long = 15, read: () -> T, done: (T) -> Boolean): T {
    val end = System.nanoTime() + seconds * 1_000_000_000
    while (true) {
        val value = read()
        if (done(value)) return value
        if (System.nanoTime() > end) throw AssertionError("still $value after $seconds s")
        Thread.sleep(100)
    }
}
