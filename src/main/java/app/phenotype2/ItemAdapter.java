package app.phenotype2;

/**
 * The Phenotype account-configuration sync (its users, ResultMapper kind 0 and TaskRunnable, read its
 * config, account name, sync guard, refresh() and current worker). Type only for now: ConfigHolder,
 * the one user in the build, only holds it; the members come with those users (out of the build:
 * they wait on the Play-services Phenotype API classes), and nothing in the tree creates one.
 */
public final class ItemAdapter {
    private ItemAdapter() {
    }
}
