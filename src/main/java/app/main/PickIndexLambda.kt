package app.main

import carousel.CarouselData

suspend fun pickIndexLambda(outer: CarouselAdapter, count: Int) {
    val tabCodesFlow = outer.selectedIndex
    // Wraps count into the item range, so 7 with 5 items gives 2. An empty item list throws
    // ArithmeticException.
    val index = count % CarouselData.items().size
    tabCodesFlow.emit(index)
}
