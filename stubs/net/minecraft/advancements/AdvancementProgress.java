// Stand-in for Minecraft's AdvancementProgress: done when no criterion remains.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Collection<String> criteria) {
        this.remaining = new LinkedHashSet<>(criteria);
    }

    /**
     * An advancement with no criteria counts as done here, whereas vanilla reports it as not done.
     */
    public boolean m_8193_() {
        return remaining.isEmpty();
    }

    public Iterable<String> m_8219_() {
        return new ArrayList<>(remaining);
    }

    public boolean grant(String criterion) {
        return remaining.remove(criterion);
    }
}
