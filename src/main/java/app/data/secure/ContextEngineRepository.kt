package app.data.secure

import app.visits.VisitedDataSource

/**
 * Both methods pass their arguments through unchanged and return the data source's Result as it
 * is.
 */
class ContextEngineRepository(
    val contextEngineDataSource: VisitedDataSource // 데이터 소스를 생성자에서 주입받음
) {
    @JvmName("fetchContextEngineData")
    suspend fun fetchContextEngineData(askScope: Long, stopButtonManager: Long): Result<Any?> =
        contextEngineDataSource.getVisitedPlaces(askScope, stopButtonManager) // 데이터 소스를 사용하여 데이터 가져오기
        
    @JvmName("fetchContextEngineDataAlt")
    suspend fun fetchContextEngineDataAlt(askScope: Long, stopButtonManager: Long): Result<Any?> =
        contextEngineDataSource.getVisitedAreas(askScope, stopButtonManager) // 대체 메서드 사용
}
