package unnamed;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
