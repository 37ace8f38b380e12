/*
 * Loads the node list from the API, turns each node into a region option from its region and name,
 * and stores the result both in the activity's live state and in the settings cache.
 */
package app.actions

import dev.sollanex.app.MainActivity
import dev.sollanex.app.data.RegionOption
import dev.sollanex.app.data.preferredRegion
import dev.sollanex.app.data.RegionResolver.resolveRegion

class LoadRegionsAction(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        try {
            val nodes = activity.apiClient.api.listNodes().data
            val mapped = nodes.map { node ->
                RegionOption(
                    node.region,
                    node.name,
                )
            }
            activity.regions.value = mapped
            activity.appSettingsStore.setCachedRegions(mapped)
            // Resolved against the freshly mapped list, after both stores hold it.
            activity.connectedRegion.value = resolveRegion(activity.appSettingsStore.preferredRegion, mapped)
        } catch (e: Exception) {
            // Regions stay as they were when the node list can't be loaded.
        } finally {
            // Cleared in finally, so the loading indicator ends on success and on failure alike.
            activity.loadingRegions.value = false
        }
    }
}
