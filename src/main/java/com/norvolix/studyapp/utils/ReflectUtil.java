package com.norvolix.studyapp.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * describe:反射相关的帮助类
 */

public class ReflectUtil {

    /**
     * 获取 genric 的实际参数类
     * case:
     * class S extend class B<P,P>
     * getGenericType(S.class,1)  返回 P
     *
     * @param claz
     * @param index
     * @return
     */
    public static Class<?> getGenricType(Class<?> claz, int index) {
        // Reads only the direct superclass's type arguments. For class S extends B<String,
        // Integer>, index 1 gives Integer.class.
        Type type = claz.getGenericSuperclass();
        // Returns Object.class for a superclass that is not parameterized, an index outside the
        // argument list, or an argument that is not a plain Class, such as a type variable.
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] t = ((ParameterizedType) type).getActualTypeArguments();
        if (index >= t.length || index < 0) return Object.class;
        if (!(t[index] instanceof Class<?>)) return Object.class;
        return (Class<?>) t[index];
    }


    /**
     * 获取一个类中定义的字段,
     *
     * @param targetClaz             字段类型
     * @param fatherObject           父类的对象,直接父类
     * @param fieldName              字段名字
     */
    public static <T> T getField(Class<T> targetClaz, Object fatherObject, String fieldName) {
        try {
            Field field = getField(fatherObject.getClass(), fieldName);
            return field == null ? null : (T) field.get(fatherObject);
        } catch (Exception e) {
            return getField(targetClaz, fatherObject.getClass().getSuperclass(), fieldName);
        }
    }


    /**
     * 获取一个类中定义的公有字段, 找不到时返回null
     *
     * @param targetClaz       要查找字段的类
     * @param fieldName        字段名字
     */
    public static Field getField(Class targetClaz, String fieldName) {
        Field field;
        try {
            // Class.getField finds only public fields, inherited ones included. A missing name
            // prints the trace and yields null.
            field = targetClaz.getField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 使用与参数类型匹配的构造器创建一个对象 ,如果创建过程中出现异常,返回null
     *
     * @param claz 类对象
     * @param args 构造函数参数
     */
    public static <T> T newInstance(Class<T> claz, Object... args) {

        // The constructor is matched on the exact runtime classes of the arguments. An Integer
        // argument will not match an int parameter, and a null argument throws here, outside the
        // try.
        Class<?>[] types = new Class[args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = args[i].getClass();
        }

        try {
            return newInstance(claz.getDeclaredConstructor(types), args);
        } catch (Exception e) {
            DebugLog.ex("TAG",e);
        }
        return null;
    }


    /**
     * 得到初始化的对象, 关闭检测函数的使用  (对私有类访问也开放)
     *
     * @param constructor 构造方法
     * @param args        构造方法的参数
     * @return 返回创建好的对象
     */
    public static <T> T newInstance(Constructor<T> constructor, Object... args) {
        T object = null;
        // The original accessibility is restored even when construction fails, because the
        // exception is caught first. Failure returns null.
        boolean flag = constructor.isAccessible();
        constructor.setAccessible(true);
        try {
            object = constructor.newInstance(args);
        } catch (Exception e) {
            DebugLog.ex("TAG",e);
        }
        constructor.setAccessible(flag);
        return object;
    }


}
