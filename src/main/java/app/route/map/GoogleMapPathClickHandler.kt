/*
 * Posts each clicked path index to the view model's selected tab.
 */
package app.route.map

class GoogleMapPathClickHandler(private val viewModel: RoutingViewModel) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        viewModel.selectedTab.postValue(index)
    }

}
