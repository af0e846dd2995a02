// Stands in for the platform's DSMFactory: one in-memory model store per space, handing out the DSM managers.
package com.ds.esd.dsm;

import com.ds.common.JDSException;
import com.ds.editor.cmd.ESDChrome;
import com.ds.esd.client.ESDFacrory;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.ClassUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class DSMFactory {

    private static final Map<String, DSMFactory> FACTORIES = new ConcurrentHashMap<>();

    private final String space;
    private final RepositoryManager repositoryManager;
    private final AggregationManager aggregationManager;
    private final ViewManager viewManager;
    private final TempManager tempManager;
    private final ClassManager classManager;

    private DSMFactory(String space) {
        this.space = space;
        this.repositoryManager = new RepositoryManager(this);
        this.aggregationManager = new AggregationManager();
        this.viewManager = new ViewManager(this);
        this.tempManager = new TempManager();
        this.classManager = new ClassManager(aggregationManager);
    }

    /** The factory of the current client's space. */
    public static DSMFactory getInstance() {
        return getInstance(ESDFacrory.getESDClient().getSpace());
    }

    public static DSMFactory getInstance(String space) {
        return FACTORIES.computeIfAbsent(space == null ? "" : space, DSMFactory::new);
    }

    /** Stands in for the hot reload: drops every kept config and class list, so they are derived again on the next call. */
    public void reload() throws JDSException {
        repositoryManager.dropEntityConfigs(null);
        aggregationManager.dropAggEntityConfigs();
        viewManager.dropViewEntityConfigs(null);
        classManager.dropClasses();
    }

    public String getSpace() {
        return space;
    }

    public RepositoryManager getRepositoryManager() {
        return repositoryManager;
    }

    public AggregationManager getAggregationManager() {
        return aggregationManager;
    }

    public ViewManager getViewManager() {
        return viewManager;
    }

    public TempManager getTempManager() {
        return tempManager;
    }

    public ClassManager getClassManager() {
        return classManager;
    }

    static void log(ESDChrome chrome, String line) {
        if (chrome != null) {
            chrome.printLog(line, true);
        }
    }

    /** The given id, or a new one when it is null. */
    static String idOr(String id) {
        return id == null ? UUID.randomUUID().toString() : id;
    }

    /** The kept relation with this id; a JDSException naming what is missing when there is none. */
    static <T> T found(Map<String, T> refs, String refId, String what) throws JDSException {
        T ref = refId == null ? null : refs.get(refId);
        if (ref == null) {
            throw new JDSException(what + " " + refId + " not found");
        }
        return ref;
    }

    /** The instances of one project version. */
    static <T> List<T> ofVersion(Collection<T> insts, Function<T, String> versionName, String projectVersionName) {
        List<T> list = new ArrayList<>();
        for (T inst : insts) {
            if (Objects.equals(versionName.apply(inst), projectVersionName)) {
                list.add(inst);
            }
        }
        return list;
    }

    static Class<?> loadClass(String className) throws JDSException {
        if (className == null || className.isEmpty()) {
            throw new JDSException("className is null");
        }
        try {
            return ClassUtils.forName(className, DSMFactory.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new JDSException("class not found: " + className);
        }
    }

    /** The classes of a Java package and its subpackages that the filter takes, scanned afresh on each call. */
    public static List<Class<?>> scanPackage(String packageName, TypeFilter filter) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return true;
            }
        };
        scanner.addIncludeFilter(filter);
        List<Class<?>> classes = new ArrayList<>();
        for (BeanDefinition definition : scanner.findCandidateComponents(packageName)) {
            classes.add(ClassUtils.resolveClassName(definition.getBeanClassName(), DSMFactory.class.getClassLoader()));
        }
        return classes;
    }
}
