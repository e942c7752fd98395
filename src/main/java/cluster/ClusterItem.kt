package cluster

import app.db.entity.SubMediaEntity
import app.db.entity.SubPeopleEntity

/**
 * One media item to cluster, with the people seen in it.
 */
data class ClusterItem(
    @JvmField val media: SubMediaEntity,
    @JvmField val people: List<SubPeopleEntity> = emptyList(),
)
