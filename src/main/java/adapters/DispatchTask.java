/*
 * Saves one entity into its store when run, so the save can be queued on an executor and not done
 * on the caller's thread.
 */
package adapters;

public final class DispatchTask extends AbstractTask {
    public final Entity entity;
    public final EntityStore store;

    public DispatchTask(Entity entity, EntityStore entityStore) {
        this.store = entityStore;
        this.entity = entity;
    }

    @Override
    public final void run() {
        this.store.save(this.entity);
    }
}
