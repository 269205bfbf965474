package picker

/** Told when the user closes a picker without choosing. */
fun interface CancelListener {
    fun onCancel()
}
