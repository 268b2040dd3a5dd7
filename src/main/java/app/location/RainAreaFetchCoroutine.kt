/*
 * Fetches rain status for one town and publishes the weather guidance and the traffic flag on the
 * map view model.
 */
package app.location

import shared.state.WeatherState

class RainAreaFetchCoroutine(
    private val viewModel: MapViewModel,
    private val cities: String
) {
    suspend fun fetch() {
        // The whole string becomes one entry, and its last space-separated word is the town. For
        // example, "CityA TownB" looks up the id of "TownB".
        val cityTowns = listOf(cities)
        val towns = cityTowns.map { it.split(" ").last() }
        val result = towns.map { viewModel.settingsLazy.value.getTownId(it) }

        val repo = viewModel.mapRepo
        val response = repo.getRainingAreas(result)

        // A null or unsuccessful response leaves both the guidance and the traffic flag as they
        // were.
        if (response != null && response.isSuccessful()) {
            // Only the first raining status is used; an empty or missing list counts as no rain.
            val rainingArea = response.body()?.results?.rainingTownStatusList?.firstOrNull()
            if (rainingArea != null) {
                // Guidance is left alone in navigation mode, but the traffic flag is still
                // updated. Assigning value directly requires fetch to run on the main thread.
                if (!viewModel.isNavigationMode) {
                    viewModel.mutableGuidance.value = WeatherState(
                        true,
                        rainingArea.pop + "%",
                        rainingArea.desc
                    )
                }
                viewModel.mutableTrafficVisible.value = true
            } else {
                if (!viewModel.isNavigationMode) {
                    viewModel.mutableGuidance.value = WeatherState(false)
                }
                viewModel.mutableTrafficVisible.value = false
            }
        }
    }
}
