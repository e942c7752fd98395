// Stand-in for androidx.appsearch.app.SearchSpec (androidx.appsearch is not served here): how a query matches and which schema types it covers.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchSpec {
    public static final int TERM_MATCH_EXACT_ONLY = 1;
    public static final int TERM_MATCH_PREFIX = 2;
    public static final int RANKING_STRATEGY_NONE = 0;
    public static final int RANKING_STRATEGY_DOCUMENT_SCORE = 1;
    public static final int RANKING_STRATEGY_CREATION_TIMESTAMP = 2;

    private final int mTermMatch;
    private final int mRankingStrategy;
    private final List<String> mSchemaFilters;

    SearchSpec(int termMatch, int rankingStrategy, List<String> schemaFilters) {
        mTermMatch = termMatch;
        mRankingStrategy = rankingStrategy;
        mSchemaFilters = schemaFilters;
    }

    public int getTermMatch() { return mTermMatch; }
    public int getRankingStrategy() { return mRankingStrategy; }
    public List<String> getFilterSchemas() { return Collections.unmodifiableList(mSchemaFilters); }

    public static final class Builder {
        private int mTermMatch = TERM_MATCH_PREFIX;
        private int mRankingStrategy = RANKING_STRATEGY_NONE;
        private final List<String> mSchemaFilters = new ArrayList<>();

        public Builder setTermMatch(int termMatch) {
            if (termMatch < TERM_MATCH_EXACT_ONLY || termMatch > TERM_MATCH_PREFIX) {
                throw new IllegalArgumentException("Invalid term match: " + termMatch);
            }
            mTermMatch = termMatch;
            return this;
        }

        public Builder setRankingStrategy(int rankingStrategy) {
            // Only strategies 0 to 2 pass this check; the real builder also accepts
            // RANKING_STRATEGY_RELEVANCE_SCORE (3) and later strategies, which this stub rejects
            // with IllegalArgumentException.
            if (rankingStrategy < RANKING_STRATEGY_NONE || rankingStrategy > RANKING_STRATEGY_CREATION_TIMESTAMP) {
                throw new IllegalArgumentException("Invalid ranking strategy: " + rankingStrategy);
            }
            mRankingStrategy = rankingStrategy;
            return this;
        }

        public Builder addFilterSchemas(String... schemas) {
            Collections.addAll(mSchemaFilters, schemas);
            return this;
        }

        public SearchSpec build() {
            return new SearchSpec(mTermMatch, mRankingStrategy, new ArrayList<>(mSchemaFilters));
        }
    }
}
