package app.widget

// Called after a widget pin request was sent; the tree keeps no other trace of what follows it.
suspend fun onWidgetRequested() {
}
