/*
 * Unit tests for ScheduledFutureBean. Its builder accepts the inherited future and clazz and its
 * own corn in any order, and toBuilder called through a FutureBean reference still yields a
 * ScheduledFutureBean with all three fields. The tests also check that equals and hashCode look at
 * corn alone and that a plain bean and a scheduled bean never compare equal.
 */
package org.elbelor.job.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class ScheduledFutureBeanTest {

    private static final String CORN = "0 0/5 * * * ?";

    private final Future<?> future = CompletableFuture.completedFuture("done");

    @Test
    void builderSetsAllFieldsInAnyOrder() {
        final ScheduledFutureBean[] beans = {
                ScheduledFutureBean.builder().corn(CORN).future(future).clazz(Thread.class).build(),
                ScheduledFutureBean.builder().future(future).clazz(Thread.class).corn(CORN).build()};
        for (final ScheduledFutureBean bean : beans) {
            assertSame(future, bean.getFuture());
            assertEquals(Thread.class, bean.getClazz());
            assertEquals(CORN, bean.getCorn());
        }
    }

    @Test
    void toBuilderThroughFutureBeanReferenceKeepsAllFields() {
        // Declared as FutureBean so that toBuilder is reached through the parent type;
        // assertInstanceOf then proves the copy keeps its subclass and its corn.
        final FutureBean original = ScheduledFutureBean.builder().future(future).clazz(Thread.class).corn(CORN).build();
        final ScheduledFutureBean copy = assertInstanceOf(ScheduledFutureBean.class, original.toBuilder().build());
        assertSame(future, copy.getFuture());
        assertEquals(Thread.class, copy.getClazz());
        assertEquals(CORN, copy.getCorn());
        final ScheduledFutureBean changed = copy.toBuilder().corn("0 0 * * * ?").build();
        assertEquals("0 0 * * * ?", changed.getCorn());
        assertSame(future, changed.getFuture());
        // copy still has CORN after changed was built from its builder.
        assertEquals(CORN, copy.getCorn());
    }

    @Test
    void equalsAndHashCodeUseCornOnly() {
        final ScheduledFutureBean bean = ScheduledFutureBean.builder().future(future).clazz(Thread.class).corn(CORN).build();
        // sameCorn has no future or clazz, yet it equals bean because only corn takes part.
        final ScheduledFutureBean sameCorn = ScheduledFutureBean.builder().corn(CORN).build();
        assertEquals(bean, sameCorn);
        assertEquals(bean.hashCode(), sameCorn.hashCode());
        assertNotEquals(bean, ScheduledFutureBean.builder().corn("0 0 * * * ?").build());
        // Pins the hash of a bean whose corn is null.
        assertEquals(102, ScheduledFutureBean.builder().build().hashCode());
    }

    @Test
    void nullCornEqualsOnlyNullFromEitherSide() {
        final ScheduledFutureBean empty = ScheduledFutureBean.builder().build();
        final ScheduledFutureBean withCorn = ScheduledFutureBean.builder().corn(CORN).build();
        assertEquals(empty, ScheduledFutureBean.builder().build());
        // equals is called directly in both directions because a corn that is null on only one
        // side must fail either way.
        assertFalse(empty.equals(withCorn));
        assertFalse(withCorn.equals(empty));
    }

    @Test
    void plainAndScheduledBeansAreNeverEqual() {
        final FutureBean plain = new FutureBean(future, Thread.class);
        final FutureBean scheduled = ScheduledFutureBean.builder().future(future).clazz(Thread.class).build();
        // Same future and clazz, yet unequal from both sides, so the result does not depend on
        // which object's equals runs.
        assertFalse(plain.equals(scheduled));
        assertFalse(scheduled.equals(plain));
    }
}
