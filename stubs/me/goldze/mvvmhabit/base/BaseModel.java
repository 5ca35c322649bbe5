// Stand-in for MVVMHabit's BaseModel (library not served): the model type a BaseViewModel is typed with.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
