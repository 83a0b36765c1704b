package com.calnobex.commons.searchengine.api;

public interface SearchEngineAcceptor {
    /** Engines whose results can be searched directly. */
    SearchEngineAcceptor SUPPORTED_DIRECT = new SearchEngineAcceptor() {
        public boolean accept(SearchEngineType item) {
            return item.direct;
        }
    };

    /** Engines that can be searched for backlinks. */
    SearchEngineAcceptor SUPPORTED_BACKLINKS = new SearchEngineAcceptor() {
        public boolean accept(SearchEngineType item) {
            return item.backlinks;
        }
    };

    /**
     * True keeps the engine; the list keeps an engine only when every given acceptor returns true.
     */
    boolean accept(SearchEngineType item);
}
