package alert

/** The title and text of an explain dialog, set one after the other. */
class ExplainDialogBuilder {
    var title: String? = null
        private set
    var text: String? = null
        private set

    fun title(title: String): ExplainDialogBuilder = apply { this.title = title }

    fun text(text: String): ExplainDialogBuilder = apply { this.text = text }
}
