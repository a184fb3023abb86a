/*
 * Unit tests for FutureBean that cover the three ways to construct it, copying through toBuilder,
 * equality and hash over both future and clazz, how equals handles null fields, and the exact text
 * of toString for beans and builders, including the ScheduledFutureBean builder that nests its
 * parent builder's text.
 */
package org.elbelor.job.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

class FutureBeanTest {

    /**
     * One completed future is shared by all tests, so assertSame can check that each bean holds
     * this instance and not another.
     */
    private final Future<?> future = CompletableFuture.completedFuture("done");

    @Test
    void createsByBuilderConstructorAndSetters() {
        final FutureBean set = new FutureBean();
        set.setFuture(future);
        set.setClazz(Thread.class);
        final FutureBean[] beans = {
                FutureBean.builder().future(future).clazz(Thread.class).build(),
                new FutureBean(future, Thread.class),
                set};
        for (final FutureBean bean : beans) {
            assertSame(future, bean.getFuture());
            assertEquals(Thread.class, bean.getClazz());
        }
    }

    @Test
    void toBuilderCopiesAndLeavesOriginalAlone() {
        final FutureBean original = new FutureBean(future, Thread.class);
        // copy and changed come from separate toBuilder calls, and the last assertion shows that
        // setting clazz on one builder leaves original untouched.
        final FutureBean copy = original.toBuilder().build();
        final FutureBean changed = original.toBuilder().clazz(FutureTask.class).build();
        assertNotSame(original, copy);
        assertSame(future, copy.getFuture());
        assertEquals(Thread.class, copy.getClazz());
        assertSame(future, changed.getFuture());
        assertEquals(FutureTask.class, changed.getClazz());
        assertEquals(Thread.class, original.getClazz());
    }

    @Test
    void equalsAndHashCodeUseFutureAndClazz() {
        final FutureBean bean = new FutureBean(future, Thread.class);
        assertEquals(bean, new FutureBean(future, Thread.class));
        assertEquals(bean.hashCode(), new FutureBean(future, Thread.class).hashCode());
        assertNotEquals(bean, new FutureBean(future, FutureTask.class));
        assertNotEquals(bean, new FutureBean(CompletableFuture.completedFuture("other"), Thread.class));
        // Two empty beans compare equal, so equals treats a null field as matching null.
        assertEquals(new FutureBean(), new FutureBean());
        // Pins the exact hash of a bean whose fields are both null, so any change to how hashCode
        // combines the fields fails here.
        assertEquals(6061, new FutureBean().hashCode());
    }

    @Test
    void nullFieldEqualsOnlyNullFromEitherSide() {
        final FutureBean empty = new FutureBean();
        // Each pair is checked both ways because a field that is null on only one side must not
        // match a set field in either order.
        assertNotEquals(empty, new FutureBean(future, null));
        assertNotEquals(new FutureBean(future, null), empty);
        assertNotEquals(empty, new FutureBean(null, Thread.class));
        assertNotEquals(new FutureBean(null, Thread.class), empty);
        assertNotEquals(empty, null);
    }

    @Test
    void showsBeansAndBuildersAsText() {
        final FutureBean bean = new FutureBean(null, Thread.class);
        assertEquals("FutureBean(future=null, clazz=class java.lang.Thread)", bean.toString());
        assertEquals("FutureBean.FutureBeanBuilder(future=null, clazz=class java.lang.Thread)",
                bean.toBuilder().toString());
        final ScheduledFutureBean scheduled = ScheduledFutureBean.builder().clazz(Thread.class).corn("0 * * * * ?").build();
        // Only corn shows in a ScheduledFutureBean's text, while its builder's text includes the
        // parent builder's fields under super.
        assertEquals("ScheduledFutureBean(corn=0 * * * * ?)", scheduled.toString());
        assertEquals("ScheduledFutureBean.ScheduledFutureBeanBuilder(super=FutureBean.FutureBeanBuilder("
                + "future=null, clazz=class java.lang.Thread), corn=0 * * * * ?)", scheduled.toBuilder().toString());
    }
}
