package unnamed

/**
 * Integer division rounded up: how many batches of [divisor] items hold [dividend] items.
 */
fun ceilDiv(dividend: Int, divisor: Int): Int = (dividend + divisor - 1) / divisor
