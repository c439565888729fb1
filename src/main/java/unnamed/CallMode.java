package unnamed;

public enum CallMode { DEFERRED, IMMEDIATE, EXCLUSIVE }
