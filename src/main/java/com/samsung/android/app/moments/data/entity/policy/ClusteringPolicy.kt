/*
 * Carries two independent lists, clustering strategies and merge strategies, and supplies a
 * built-in default set. Each default strategy takes its limits from the private
 * ClusteringThreshold constants declared in the companion, so editing one constant changes every
 * later default() result that uses it. The clustering list holds one CONTEXT and one GEO_AND_TIME
 * strategy. Each merge strategy matches either by TAG or by GROUP_ID. Neither list is checked here
 * for being empty.
 */
package com.samsung.android.app.moments.data.entity.policy

/**
 * As a data class, equals, hashCode and copy are built from both lists.
 */
data class ClusteringPolicy(val clusterPolicies: List<ClusteringStrategy>, val mergePolicies: List<MergeStrategy>) {
    companion object {
        /**
         * Public const, so its value is inlined into callers at compile time; in default() it is
         * the minGroupIdMatchCount of the GROUP_ID merge strategy, while the tag strategies pass
         * null.
         */
        const val MIN_MATCH_COUNT_FOR_GROUP_ID = 2

        /**
         * These private vals are created once with the companion, so every policy default()
         * returns shares the same threshold objects rather than fresh copies.
         */
        private val CONTEXT_BASED_DEFAULT_GEO_THRESHOLD = ClusteringThreshold(100, 60)
        /**
         * Time thresholds pass null as the first argument; this one has the same values as the
         * GEO_AND_TIME time threshold but is a separate instance.
         */
        private val CONTEXT_BASED_DEFAULT_TIME_THRESHOLD = ClusteringThreshold(null, 5)
        /**
         * Has the same (100, 60) values as the CONTEXT geo threshold, so changing either one
         * leaves the other as it is.
         */
        private val CONTEXT_BASED_DEFAULT_INTER_CLUSTER_THRESHOLD = ClusteringThreshold(100, 60)
        /**
         * A third copy of (100, 60), used only as the GEO_AND_TIME geo threshold.
         */
        private val GEO_AND_TIME_BASED_DEFAULT_GEO_THRESHOLD = ClusteringThreshold(100, 60)
        /**
         * Same values as the CONTEXT time threshold, so both clustering strategies currently share
         * identical time limits.
         */
        private val GEO_AND_TIME_BASED_DEFAULT_TIME_THRESHOLD = ClusteringThreshold(null, 5)
        /**
         * Keeps the geo first value of 100 but doubles the second value from 60 to 120; it is the
         * DINING merge strategy's interClusteringThreshold.
         */
        private val DINING_MERGE_DEFAULT_THRESHOLD = ClusteringThreshold(100, 120)
        /**
         * The only threshold whose first value exceeds 100, ten times the dining value, with a
         * second value of 60.
         */
        private val OUTDOOR_MERGE_DEFAULT_THRESHOLD = ClusteringThreshold(1000, 60)
        /**
         * Has a null first value like the time thresholds and a second value of 120, matching the
         * dining threshold.
         */
        private val GROUP_ID_MERGE_DEFAULT_THRESHOLD = ClusteringThreshold(null, 120)

        /**
         * Builds a new policy on each call. Only the CONTEXT strategy gets an inter-cluster
         * threshold. Merge strategies run in the order special place, dining, outdoor, group ID.
         * Every tag has a leading and trailing comma, e.g. ",golf,", and new tags should keep that
         * form. Only special place and outdoor set tagGroupList, given as groups of tags. Dining
         * uses tagList alone, and group ID sets neither. Special place is the only strategy
         * whose boolean flag is false.
         */
        @JvmName("default_")
        fun default(): ClusteringPolicy = ClusteringPolicy(
            clusterPolicies = listOf(
                ClusteringStrategy(
                    ClusterPolicyType.CONTEXT,
                    CONTEXT_BASED_DEFAULT_GEO_THRESHOLD,
                    CONTEXT_BASED_DEFAULT_TIME_THRESHOLD,
                    CONTEXT_BASED_DEFAULT_INTER_CLUSTER_THRESHOLD,
                ),
                ClusteringStrategy(
                    ClusterPolicyType.GEO_AND_TIME,
                    GEO_AND_TIME_BASED_DEFAULT_GEO_THRESHOLD,
                    GEO_AND_TIME_BASED_DEFAULT_TIME_THRESHOLD,
                ),
            ),
            mergePolicies = listOf(
                MergeStrategy(
                    MergePolicyDescription.SPECIAL_PLACE.value,
                    MergePolicyType.TAG,
                    MergePolicyContain.BOTH,
                    false,
                    tagGroupList = listOf(
                        listOf(",amusement_park,", ",carousels,", ",ferris_wheels,", ",roller_coasters,", ",attractions,"),
                        listOf(",zoo,", ",animals,", ",aquarium,", ",snorkeling,", ",scuba_diving,", ",fishing,"),
                        listOf(",golf_courses,", ",golf,", ",golf_balls,", ",golf_clubs,"),
                    ),
                    tagList = listOf(",skate_parks,", ",ice_rinks,", ",eiffel_tower,", ",stadiums,"),
                    minGroupIdMatchCount = null,
                    interClusteringThreshold = null,
                ),
                MergeStrategy(
                    MergePolicyDescription.DINING.value,
                    MergePolicyType.TAG,
                    MergePolicyContain.SINGLE,
                    true,
                    tagGroupList = null,
                    tagList = listOf(
                        ",seafood,", ",salads,",  ",pasta,",  ",nuts,",  ",noodles,", ",meat,", ",drinks,", ",alcohol,",
                        ",desserts,", ",baked_goods,", ",fast_food,", ",dumplings,", ",sandwiches,", ",pizzas,", ",fries,",
                        ",sausages,", ",yogurts,", ",tortillas,", ",oatmeal,", ",kebabs,", ",popcorn,", ",toast,",
                        ",bacon,", ",bibimbap,", ",curries,", ",soups,", ",hams,", ",tapas,", ",beef,", ",risottos,",
                        ",steaks,", ",bruschetta,", ",chocolate_chips,", ",cereal,", ",kimchi,", ",paellas,", ",chapati,",
                        ",sauerkraut,", ",coleslaw,", ",quesadillas,", ",caprese_salads,", ",tempura,", ",satays,",
                        ",bbqs,", ",salami,", ",hummus,", ",yolks,", ",couscous,", ",omelets,", ",samosas,", ",hot_dogs,",
                        ",spring_rolls,", ",casseroles,", ",bento_boxes,", ",shawarmas,", ",tacos,", ",appetizers,",
                        ",falafels,", ",fondues,", ",burritos,", ",biryanis,", ",french_fries,", ",fried_chicken,",
                        ",scrambled_eggs,", ",roast_chickens,", ",fried_eggs,", ",fish_roe,", ",pork,", ",turkeys_food,",
                    ),
                    minGroupIdMatchCount = null,
                    interClusteringThreshold = DINING_MERGE_DEFAULT_THRESHOLD,
                ),
                MergeStrategy(
                    MergePolicyDescription.OUTDOOR.value,
                    MergePolicyType.TAG,
                    MergePolicyContain.BOTH,
                    true,
                    tagGroupList = listOf(listOf(",trails,", ",forests,", ",trees,", ",woods,")),
                    tagList = listOf(
                        ",gardens,",  ",outdoors,",  ",orchards,",  ",farms,",  ",parks,",  ",courtyards,",
                        ",playgrounds,", ",cherry_blossoms,", ",camping,", ",airports,", ",railway_stations,", ",lakes,", ",creeks,",
                        ",waterways,", ",rivers,", ",seas,", ",beaches,", ",waterfalls,", ",bodies_of_water,",
                        ",night_skies,", ",auroras,", ",blue_skies,", ",cloudy_skies,", ",skies,", ",mountains,",
                        ",islands,", ",cliffs,", ",dunes,", ",deserts,", ",canyons,", ",caves,", ",hills,", ",jungles,",
                        ",icebergs,", ",glaciers,", ",rainbows,", ",sunrises_and_sunsets,", ",daylight,", ",stars,",
                        ",valleys,", ",autumn_forests,", ",nebulas,", ",nature_scenes,", ",sidewalks,", ",dirt_roads,",
                        ",railroads,", ",driveways,", ",crosswalks,", ",roads,", ",paths,", ",carnivals,", ",parades,",
                        ",parades_and_festivals,", ",city_vistas,", ",night_scenes,", ",storefronts,", ",sand_castles,",
                        ",underwater,", ",landscapes,", ",waves,", ",rural_areas,", ",cities,",
                    ),
                    minGroupIdMatchCount = null,
                    interClusteringThreshold = OUTDOOR_MERGE_DEFAULT_THRESHOLD,
                ),
                MergeStrategy(
                    MergePolicyDescription.GROUP_ID.value,
                    MergePolicyType.GROUP_ID,
                    MergePolicyContain.BOTH,
                    true,
                    tagGroupList = null,
                    tagList = null,
                    minGroupIdMatchCount = MIN_MATCH_COUNT_FOR_GROUP_ID,
                    interClusteringThreshold = GROUP_ID_MERGE_DEFAULT_THRESHOLD,
                ),
            ),
        )
    }
}
